/*
 * Stores the fifteen arguments of one ContactScreenKt.ContactForm call and repeats that call each
 * time invoke runs with a composer and an Integer. Unlike ActionRowRestart and LabelRestart, this
 * class keeps no changed value per instance: every call uses the same constant. The Integer
 * argument is cast but never read.
 */
package app.call2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContactFormRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String footer;
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean loading;
    public final String selectedItem;
    public final Function1 onTitleChange;
    public final Function1 onSubtitleChange;
    public final Function1 onHintChange;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function3 itemContent;

    /**
     * The constructor only assigns fields. The fields are later forwarded in this same order, so
     * swapping two parameters of the same type, such as two String or two Function1 values, would
     * not be caught by the compiler.
     */
    public ContactFormRestart(String title, String subtitle, String hint, String footer, List items, boolean enabled,
            boolean expanded, boolean loading, String selectedItem, Function1 onTitleChange, Function1 onSubtitleChange,
            Function1 onHintChange, Function0 onDismiss, Function1 onItemClick, Function3 itemContent, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.footer = footer;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.loading = loading;
        this.selectedItem = selectedItem;
        this.onTitleChange = onTitleChange;
        this.onSubtitleChange = onSubtitleChange;
        this.onHintChange = onHintChange;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be an r0.e0_2 and arg1 an Integer; any other type throws ClassCastException
        // here or on the next line.
        r0.e0_2 composer = (r0.e0_2) arg0;
        ((Integer) arg1).getClass();
        // The changed value is the fixed constant 24577 passed through r0.p_2.B, so it is the same
        // on every call whatever was captured.
        int changed = r0.p_2.B(24577);
        // The stored fields are passed by position, and the composer and the changed value come
        // after itemContent.
        ContactScreenKt.ContactForm(title, subtitle, hint, footer, items, enabled, expanded, loading, selectedItem,
                onTitleChange, onSubtitleChange, onHintChange, onDismiss, onItemClick, itemContent, composer, changed);
        return Unit.INSTANCE;
    }
}
