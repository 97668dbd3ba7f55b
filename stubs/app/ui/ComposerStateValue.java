package app.ui;

/** Stand-in for Compose's State (as animate*AsState and derivedStateOf give it) under the name app.ui.ComposerStateValue. */
public interface ComposerStateValue extends State<Object> {
}
