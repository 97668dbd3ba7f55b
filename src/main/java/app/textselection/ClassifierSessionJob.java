/*
 * One suspend-lambda class runs five unrelated coroutine bodies, picked by kind. Kind 0 opens a
 * text classification session for a TextClassifierWrapper and stores it on the wrapper, 1 invokes
 * an ActionContext, 2 sets a MutableState to null, 3 runs a Function0, and any other kind tries to
 * load an update package for an AppUpdateManager. invoke builds a fresh copy through create and
 * runs its invokeSuspend once with Unit. No body passes on a continuation, so each finishes in
 * that single call.
 */
package app.textselection;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.concurrent.CancellationException;

import app.libversion.ComponentProvider;
import app.ui.widget.ActionContext;
import compat.TextClassificationRequestBuilder;
import concurrent.CoroutineScope;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function0;
import functions.Function2;
import app.ui.MutableState;
import stdlib.ResultUtils;
import stdlib.Unit;
import app.update.AppUpdateManager;
import app.update.UpdatePackage;

public final class ClassifierSessionJob extends SuspendLambda implements Function2 {
    /**
     * Selects the body; any value other than 0 to 3 reaches the update-package case, and create
     * rebuilds such copies with kind 4.
     */
    public final int kind;
    /**
     * Receiver of the body, cast by kind without checks, so a target whose type does not match its
     * kind throws ClassCastException.
     */
    public final Object target;

    /**
     * Arity 2 matches invoke, which takes the scope and the continuation.
     */
    public ClassifierSessionJob(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each copy keeps the same kind and target but binds the new continuation, so one instance
        // can be started many times.
        switch (this.kind) {
            case 0:
                return new ClassifierSessionJob((TextClassifierWrapper) this.target, continuation, 0);
            case 1:
                return new ClassifierSessionJob((ActionContext) this.target, continuation, 1);
            case 2:
                return new ClassifierSessionJob((MutableState) this.target, continuation, 2);
            case 3:
                return new ClassifierSessionJob((Function0) this.target, continuation, 3);
            default:
                return new ClassifierSessionJob((AppUpdateManager) this.target, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only kind 0 returns what invokeSuspend produced, the created classifier; the other kinds
        // drop it and return Unit.
        switch (this.kind) {
            case 0:
                return ((ClassifierSessionJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((ClassifierSessionJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ClassifierSessionJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ClassifierSessionJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ClassifierSessionJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Rethrows if the resumed value carries a failure, before any work starts.
                ResultUtils.throwOnFailure(result);
                TextClassifierWrapper textClassifierWrapper = (TextClassifierWrapper) target;
                Context context = textClassifierWrapper.context;
                TextClassifierType textClassifierType = textClassifierWrapper.settings;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                int ordinal = textClassifierType.ordinal();
                String str;
                // Ordinal 0 maps to the edittext widget type and 1 to textview; any other
                // TextClassifierType constant reaches failUnsupported, and the body returns null
                // without creating a session.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        str = "textview";
                    } else {
                        ComponentProvider.failUnsupported();
                        return null;
                    }
                } else {
                    str = "edittext";
                }
                TextClassifierApi.ensureAvailable();
                TextClassifier classifier = textClassificationManager.createTextClassificationSession(TextClassificationRequestBuilder.create(context.getPackageName(), str).build());
                // Stored on the wrapper so it can be read there later, and also returned as the
                // body's result.
                textClassifierWrapper.classifier = classifier;
                return classifier;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                ((ActionContext) target).invoke();
                return unit;
            case 2:
                ResultUtils.throwOnFailure(result);
                ((MutableState) target).setValue(null);
                return unit;
            case 3:
                ResultUtils.throwOnFailure(result);
                ((Function0) target).invoke();
                return unit;
            default:
                AppUpdateManager appUpdateManager = (AppUpdateManager) target;
                ResultUtils.throwOnFailure(result);
                try {
                    UpdatePackage fetchPackage = appUpdateManager.updateSource.fetchPackage();
                    // A null package leaves the state unchanged; compareAndSet from null publishes
                    // the ready state only if no state has been set yet, so an existing state is
                    // never overwritten.
                    if (fetchPackage != null) {
                        appUpdateManager._stateFlow.compareAndSet(null, appUpdateManager.createReadyState(fetchPackage));
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    appUpdateManager.reportReadFailure();
                }
                return unit;
        }
    }
}
