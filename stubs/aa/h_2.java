// Stand-in for the library type under the obfuscated name aa.h_2. The code only names it as the
// type of a saved local (app.call.SignalContinuation.L$2) and uses no member; package aa sits
// between kotlin.text (z9) and kotlinx.coroutines (ca) in the obfuscated order, so it is a
// Kotlin type, not OkHttp.
package aa;

public class h_2 {
}
