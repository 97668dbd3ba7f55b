package g2;

/** Stand-in for ComposeUiNode's SetCompositeKeyHash / init block under the name g2.d_2. */
public class d_2 {
}
