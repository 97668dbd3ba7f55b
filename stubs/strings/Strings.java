// Stand-in for kotlin.text.StringsKt helpers under the renamed name strings.Strings: the statics come from
// app.text.Strings, so every name of it is the same helper.
package strings;

public class Strings extends app.text.Strings {
    protected Strings() {
    }
}
