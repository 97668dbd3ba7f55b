package r0;

/** Stand-in for the type of Compose's Composer.Empty marker under its obfuscated name r0.c_2. */
public class c_2 extends app.ui.EmptyMarker {
}
