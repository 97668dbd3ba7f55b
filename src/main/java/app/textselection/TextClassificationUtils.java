/*
 * Connects text classification to the text context menu. rememberTextClassifier keeps one
 * TextClassifierWrapper per composition position and rebuilds it when the context, the classifier
 * coroutine context or the editor state changes. addClassificationActions reads that wrapper's
 * cached ClassificationResult and, if it matches the current text and range, adds classifier
 * actions around the items that onClick adds. Below API 28, rememberTextClassifier returns null
 * and addClassificationActions only runs onClick.
 */
package app.textselection;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

import menuitem.CallbackHolder;
import kotlin.coroutines.CoroutineContext;
import defaults.DefaultProviders;
import editor.EditorState;
import functions.Function1;
import intrinsics.Equality;
import kotlinx.coroutines.sync.Mutex;
import menuitem.ClassificationAction;
import platform.CompositionLocals;
import processtext.TextClassificationSupport;
import app.ui.Composer;
import app.ui.ComposerKeys;
import runtime.CompositionLocal;
import text.OffsetUtil;

public abstract class TextClassificationUtils {

    /**
     * Supplies the coroutine context that rememberTextClassifier passes to each new wrapper.
     */
    public static final CompositionLocal LocalTextClassifier = new CompositionLocal(new DefaultProviders(22));

    public static final TextActionContent classifierFactory = new TextActionContent(0);

    public static final void addClassificationActions(CallbackHolder callback, Context context, boolean enabled, CharSequence charSequence, OffsetUtil offsetUtil, TextClassifierWrapper textClassifierWrapper, Function1 onClick) {
        // Fallback path: onClick fills the menu, and report runs only when both the text and the
        // range are known.
        if (Build.VERSION.SDK_INT < 28 || charSequence == null || offsetUtil == null || textClassifierWrapper == null || !(textClassifierWrapper instanceof TextClassifierWrapper)) {
            onClick.invoke(callback);
            if (charSequence != null && offsetUtil != null) {
                TextClassificationSupport.report(callback, context, enabled, charSequence, offsetUtil.packed);
            }
            return;
        }
        long packedValue = offsetUtil.packed;
        // The wrapper itself keys the menu items it produced.
        Object itemKey = textClassifierWrapper;
        Mutex mutex = textClassifierWrapper.mutex;
        // tryLock does not wait: if the mutex is held, the cached result is skipped and only the
        // onClick items are added.
        boolean locked = mutex.tryLock(null);
        TextClassification classification = null;
        if (locked) {
            ClassificationResult classificationResult = (ClassificationResult) textClassifierWrapper.resultState.getValue();
            // The cached classification is used only when its range and text equal the current
            // ones; otherwise it is treated as stale.
            classification = classificationResult != null && OffsetUtil.packedEquals(packedValue, classificationResult.range) && Equality.areEqual(charSequence, classificationResult.text) ? classificationResult.classification : null;
            mutex.unlock(null);
        }
        if (classification == null) {
            onClick.invoke(callback);
        } else {
            // With actions, the first one (index 0) goes before the onClick items; with none, a
            // single item with index -1 is added only if the classification has an icon or label
            // and an intent or click listener.
            boolean empty = classification.getActions().isEmpty();
            if (!empty) {
                ClassificationAction classificationAction = new ClassificationAction(itemKey, classification, 0);
                callback.items.add(classificationAction);
            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                    && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                ClassificationAction classificationAction = new ClassificationAction(itemKey, classification, -1);
                callback.items.add(classificationAction);
            }
            onClick.invoke(callback);
            List<RemoteAction> actions = classification.getActions();
            int size = actions.size();
            // Actions from index 1 on are appended after the onClick items, since index 0 was
            // added above.
            for (int i = 0; i < size; i++) {
                RemoteAction action = actions.get(i);
                if (i > 0) {
                    ClassificationAction classificationAction = new ClassificationAction(itemKey, classification, i);
                    callback.items.add(classificationAction);
                }
            }
        }
        TextClassificationSupport.report(callback, context, enabled, charSequence, offsetUtil.packed);
    }

    public static final TextClassifierWrapper rememberTextClassifier(TextClassifierType settings, EditorState value, Composer composer, int flags) {
        composer.startReplaceGroup(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            composer.end(false);
            return null;
        }
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        CoroutineContext coroutineContext = (CoroutineContext) composer.consume(LocalTextClassifier);
        boolean contextChanged = composer.changed(coroutineContext) | composer.changed(context);
        // The flag tests decide whether a change of the editor state counts; a change of the
        // context or coroutine context always forces a new wrapper.
        boolean invalid = ((flags & 0x70 ^ 0x30) > 32 && composer.changed(value) || (flags & 0x30) == 32) | contextChanged;
        Object remembered = composer.rememberedValue();
        // A new wrapper is created on invalidation or first composition and stored, so later
        // recompositions reuse it.
        if (invalid || remembered == ComposerKeys.Empty) {
            remembered = new TextClassifierWrapper(coroutineContext, context, settings, value);
            composer.updateRememberedValue(remembered);
        }
        TextClassifierWrapper textClassifierImpl = (TextClassifierWrapper) remembered;
        composer.end(false);
        return textClassifierImpl;
    }
}
