// Stand-in for Compose foundation's text classifier widget type under the renamed name
// app.textselection.TextClassifierType (EditText gives "edittext", TextView gives "textview").
package app.textselection;

/** Stand-in for Compose's text classifier widget type. */
public enum TextClassifierType {
    EditText,
    TextView
}
