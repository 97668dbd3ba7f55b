// Stand-in for the Kotlin/D8 toString and hashCode helpers under the renamed name app.format.JsonBuilder: the statics come from
// app.util.JsonBuilder, so every name of it is the same helper.
package app.format;

public class JsonBuilder extends app.util.JsonBuilder {
    protected JsonBuilder() {
    }
}
