package app.ui.preview;

/**
 * What a measured preview box (PrivacyPreviewLambda kind 0) shows over its content once it is
 * placed: a composable that runs onDone when its animation ends.
 */
public interface AnimationHost {
    void Content(q9.a_2 onDone, app.ui.e0_2 composer, int changed);
}
