/*
 * Abstract contract for a node: the lifecycle hooks for deactivate, attach, reset and detach do
 * nothing by default, so a subclass overrides only those it needs. The modifier defaults to the
 * shared constant in Defaults. Measuring, snapshotting, merging, updating, resetting and disposing
 * a NodeBase, and every state query, are left abstract for subclasses to supply.
 */
package app.ui;

import app.permissions.CompositionContext;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public abstract class ApplierNode {
    public void onDeactivate() {
    }

    /**
     * Returns one shared constant, so every node that does not override this reports the same
     * instance.
     */
    public CompositionContext getModifier() {
        return Defaults.DEFAULT_MODIFIER;
    }

    public void onNodeAttached(Composer composer) {
    }

    public void onReset() {
    }

    public void onNodeDetached(Composer composer) {
    }

    public abstract void measure(NodeBase nodeBase, Function2 function2);

    public abstract j.q0_2 createSnapshot(NodeBase nodeBase, ReadContext readContext, Function2 function2);

    public abstract boolean isAttached();

    public abstract boolean isDirty();

    public abstract boolean isEnabled();

    public abstract long getTimestamp();

    public abstract MeasurePolicy getMeasurePolicy();

    public abstract g9.g_2 getScheduler();

    public abstract boolean isInitialized();

    public abstract void update(NodeBase nodeBase);

    public abstract ContactDismissHandler resolve(LayerNode layerNode);

    public abstract j.q0_2 merge(NodeBase nodeBase, ReadContext readContext, j.q0_2 cacheEntry);

    public abstract void registerKeys(Set set);

    public abstract void setListener(ScopeUpdate listener);

    public abstract void reset(NodeBase nodeBase);

    public abstract CallState createScope(a2.b_2 scope);

    public abstract void dispose(NodeBase nodeBase);
}
