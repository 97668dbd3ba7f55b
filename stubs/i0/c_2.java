// Stand-in for an obfuscated Compose library composable holder under the name i0.c_2, whose
// b(onClick, composer, changed) draws a clickable overlay given a Function0. Its only caller is
// app.screen.CallScreenContent kind 0, which no code builds yet, so the library type behind the
// name is unknown; implementers give b its body.
package i0;

public interface c_2 {
    /** The composable taking a click callback, the composer and the changed flags. */
    void b(q9.a_2 onClick, app.ui.Composer composer, int changed);
}
