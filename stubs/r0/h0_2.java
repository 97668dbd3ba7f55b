package r0;

/** Stand-in for Compose's DerivedState type as a recompose scope records it, under the name r0.h0_2. */
public class h0_2 {
}
