// Stand-in for Compose foundation's ValidatingOffsetMapping helpers under the obfuscated name
// app.task.h2_2: a is filterWithValidation(visualTransformation, text).
package app.task;

public final class h2_2 {
    private h2_2() {
    }

    public static w2.c0_2 a(w2.e0_2 visualTransformation, r2.g_2 text) {
        return visualTransformation.a(text);
    }
}
