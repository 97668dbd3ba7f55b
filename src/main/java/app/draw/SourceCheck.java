/*
 * Provides two callbacks selected by kind: one tests a call state against the audio route, and the
 * other walks the route's registry.
 */
package app.draw;

import java.util.Iterator;

public final class SourceCheck implements q9.l_2 {
    public final int kind;
    public final AudioRoute source;

    public SourceCheck(ElementState elementState, AudioRoute audioRoute) {
        this.kind = 0;
        this.source = audioRoute;
    }

    @Override
    public final Object h(Object input) {
        switch (this.kind) {
            case 0:
                {
                    CallState callState = (CallState) input;
                    // Returns true when there is no route or the progress value is negative.
                    return this.source == null || callState.progress.g() < 0.0F;
                }
            default:
                {
                    // Each registered RouteNode's node is passed to g2.m_2.l in iteration order.
                    Iterator iterator = this.source.registry.e.iterator();
                    f1.e0_2 entries = (f1.e0_2) iterator;
                    while (entries.hasNext()) {
                        g2.m_2.l(((RouteNode) entries.next()).node);
                    }
                    return c9.a0_2.a;
                }
        }
    }

    public SourceCheck(AudioRoute audioRoute) {
        this.kind = 1;
        this.source = audioRoute;
    }
}
