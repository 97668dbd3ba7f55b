// Stand-in for a Compose item kept with a float by app.core2.IoDispatcher kind 7 (sendAll) under the obfuscated name app.ui.widget.j3_2.
package app.ui.widget;

/** Stand-in under the obfuscated name app.ui.widget.j3_2: an item that app.core2.IoDispatcher kind 7 keeps next to its value. */
public class j3_2 {
}
