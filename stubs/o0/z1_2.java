// Stand-in for Material3's OutlinedTextFieldKt under its obfuscated name o0.z1_2.
package o0;

import platform.UiNode;
import platform.UiTree;

/** Stand-in for Material3's OutlinedTextFieldKt under its obfuscated name o0.z1_2. */
public class z1_2 {
    protected z1_2() {
    }

    /** The label a field showed last, remembered at the field's place. */
    static final class LabelMemory {
        String label;
    }

    /**
     * The TextField leaf every text field adds: its value, label, enabled flag and change handler.
     * A placeholder disappears once text is typed, so the last label shown is kept (remembered at
     * the field's place) and the field can still be found by it.
     */
    public static UiNode field(String value, Object onValueChange, Object modifier, boolean enabled, String label,
            app.ui.Composer composer) {
        if (composer != null) {
            Object remembered = composer.rememberedValue();
            LabelMemory memory;
            if (remembered instanceof LabelMemory) {
                memory = (LabelMemory) remembered;
            } else {
                memory = new LabelMemory();
                composer.updateRememberedValue(memory);
            }
            if (label != null) {
                memory.label = label;
            } else {
                label = memory.label;
            }
        }
        UiNode node = UiTree.leaf("TextField");
        node.value = value;
        node.label = label;
        node.enabled = enabled;
        node.onValueChange = Slots.consumer(onValueChange);
        UiTree.applyModifier(node, modifier);
        return node;
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
     * colors, composer, changed, changed1, defaults). The label (else the placeholder) lambda is
     * run aside to read its text.
     */
    public static void a(String value, Object onValueChange, h1.p_2 modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            app.ui.Composer composer, int changed, int changed1, int defaults) {
        String text = textStyle instanceof r2.m0_2 ? null : Slots.textOf(textStyle, null, composer);
        if (text == null) {
            text = Slots.textOf(label, null, composer);
        }
        if (text == null) {
            text = Slots.textOf(placeholder, null, composer);
        }
        UiNode node = field(value, onValueChange, modifier, Slots.isDefault(defaults, 3) || enabled, text, composer);
        if (visualTransformation instanceof w2.e0_2 && value != null) {
            // A password field shows its masked text, as a person would see it.
            node.value = ((w2.e0_2) visualTransformation).a(new r2.g_2(value)).a.toString();
        }
    }
}
