/*
 * Static wrappers that each make one Android platform call, such as setting a builder flag,
 * building a request or target, or creating a render effect, so callers reach these APIs through
 * one plain method each. setTranslationValue and getTranslatedText use the same "android:text"
 * key, so a value written by one is read back by the other only while both keep that key.
 */
package app.draw;

import android.app.job.JobInfo;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.NetworkRequest;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiHelpers {

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static RenderEffect emptyOffsetEffect() {
        // With a zero shift on both axes the effect leaves its input where it is; HazeEffects uses
        // it as the base effect when the blur radius is exactly zero.
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static RenderEffect blendEffects(RenderEffect dst, RenderEffect src) {
        // Under DST_ATOP the output takes src's coverage and draws dst on top of it only where
        // both have content; HazeEffects passes the noise as dst and the blurred content as src.
        return RenderEffect.createBlendModeEffect(dst, src, BlendMode.DST_ATOP);
    }

    public static PositionedGlyphs shapeGlyphs(Paint paint) {
        // Shapes a single space: text range 0..1 and context range 0..1, starting at x 0 and y 0,
        // not right-to-left, so the result depends only on the paint's font and text settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(h2.u_2 view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void doNothing() {
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Marks the job being built as expedited; the flag only affects jobs built from this
        // builder afterwards.
        builder.setExpedited(true);
    }

    public static void setIncludeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }
}
