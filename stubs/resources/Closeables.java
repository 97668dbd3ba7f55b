// Stand-in for kotlin.io.CloseableKt.closeFinally under the renamed name resources.Closeables: the statics come from
// ioutil.Closeables, so every name of it is the same helper.
package resources;

public class Closeables extends ioutil.Closeables {
    protected Closeables() {
    }
}
