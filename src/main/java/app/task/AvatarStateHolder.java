/*
 * Keeps one x0_2 and rebuilds it from fixed collaborators only when setKey finds that it is
 * needed. The constructor fixes limit, pageSize and retryCount regardless of the arguments. items
 * is always t_2.d. Each rebuild reuses the same repository, items, config and dispatcher, and only
 * the store changes with the key.
 */
package app.task;

import androidx.lifecycle.x0_2;
import app.dispatch.Dispatcher;
import app.text.AvatarStore;
import app.text.RangeUtil;
import app.text.ScreenState;
import density.c_2;
import d9.t_2;
import density.AvatarKey;
import java.util.List;

public final class AvatarStateHolder {
    public final ScreenState repository;
    public final AvatarStore avatarStore;
    public final int limit;
    public final int pageSize;
    public final boolean enabled;
    public final int retryCount;
    public final c_2 config;
    public final Dispatcher dispatcher;
    public final List items;
    public x0_2 viewModel;
    public AvatarKey lastKey;

    public AvatarStateHolder(
        ScreenState repository,
        AvatarStore avatarStore,
        boolean enabled,
        c_2 config,
        Dispatcher dispatcher,
        int retryCount
    ) {
        this.repository = repository;
        this.avatarStore = avatarStore;
        this.limit = Integer.MAX_VALUE;
        this.pageSize = 1;
        this.enabled = enabled;
        this.retryCount = 1;
        this.config = config;
        this.dispatcher = dispatcher;
        this.items = t_2.d;
    }

    /** Builds a new model when there is none, the key changed or the current one asks to be rebuilt. */
    public final void setKey(AvatarKey key) {
        x0_2 viewModel;
        AvatarStore resolvedStore;
        x0_2 viewModel2 = this.viewModel;
        // Keys are compared by reference, so a key that is equal but a different object still
        // causes a rebuild.
        if (viewModel2 == null || key != this.lastKey || viewModel2.c()) {
            this.lastKey = key;
            // lastKey is updated before the store is resolved. If storeFor throws, lastKey already
            // holds the new key, but viewModel has not been replaced.
            resolvedStore = RangeUtil.storeFor(this.avatarStore, key);
            viewModel = new x0_2(this.repository, resolvedStore, this.items, this.config, this.dispatcher);
        } else {
            viewModel = this.viewModel;
        }
        this.viewModel = viewModel;
    }
}
