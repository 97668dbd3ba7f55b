// Stand-in for kotlin.text.StringsKt helpers under the renamed name z9.Strings: the statics come from
// app.text.Strings, so every name of it is the same helper.
package z9;

public class Strings extends app.text.Strings {
    protected Strings() {
    }
}
