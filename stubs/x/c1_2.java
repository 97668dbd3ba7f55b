// Stand-in for Compose foundation's TraversablePrefetchStateNode under its obfuscated name x.c1_2:
// a traversable node that holds a lazy layout's prefetch state (r), which
// app.call.FunctionHandler kind 2 collects from the nested nodes.
package x;

public class c1_2 extends h1.o_2 implements g2.f2_2 {
    public m0_2 r;

    public c1_2(m0_2 prefetchState) {
        this.r = prefetchState;
    }
}
