package entry;

/**
 * One number of the contact form as ContentBlock's editor keeps it: key is its label, value the
 * number (app.call2.EditableNumber is the form's other version).
 */
public final class EntryItem {
    public final String key;
    public final String value;

    public EntryItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
