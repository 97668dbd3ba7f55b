package app.textselection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a media part download runs in, as MediaDownloader.download reads it: e is its
 * context, whose job the download checks between chunks so that a cancelled download stops.
 * MmsPartCache makes one from the context it downloads in.
 */
public final class t1_2 {
    public final g9.g_2 e;

    public t1_2(CoroutineContext context) {
        this.e = context instanceof g9.g_2 ? (g9.g_2) context : new ContextView(context);
    }

    /** A kotlinx context under the obfuscated CoroutineContext name. */
    static final class ContextView implements g9.g_2 {
        final CoroutineContext context;

        ContextView(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return this.context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return this.context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return this.context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return this.context.minusKey(key);
        }
    }
}
