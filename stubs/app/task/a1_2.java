// Stand-in for Compose foundation's LegacyTextFieldState under the obfuscated name app.task.a1_2
// (the same type as app.task.TextLayoutState and b0.a1_2, which it extends; app.task.NotificationStatus
// extends it): g is minHeightForSingleLineField (a d3.f_2 Dp state).
package app.task;

public class a1_2 extends TextLayoutState {
    public final r0.d1_2 g = r0.p_2.s(new d3.f_2(0.0f));
}
