// Stand-in for the Kotlin/D8 toString and hashCode helpers under the renamed name workbase.JsonBuilder: the statics come from
// app.util.JsonBuilder, so every name of it is the same helper.
package workbase;

public class JsonBuilder extends app.util.JsonBuilder {
    protected JsonBuilder() {
    }
}
