// Stand-in for Compose runtime's CompositionObserver under its obfuscated name a2.b_2, named by
// ApplierNode's (CompositionContext's) observe member; the plain composer does not use it.
package a2;

public interface b_2 {
}
