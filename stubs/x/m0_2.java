// Stand-in for Compose foundation's LazyLayoutPrefetchState under its obfuscated name x.m0_2.
// Nothing is laid out in the plain renderer, so nothing is prefetched: it only marks a lazy
// layout that nested prefetching could reach.
package x;

public class m0_2 {
}
