package theme;

/**
 * The app's theme around MainActivity's content. The colour scheme, typography and shapes the
 * screens read are the Compose locals' defaults (the stand-in renderer draws nothing), so providing
 * the theme comes down to running the content in its place.
 */
public final class ProvideScope {
    private ProvideScope() {
    }

    public static void provide(b1.i_2 content, r0.e0_2 composer, int changed) {
        composer.b0(-1730143542);
        content.invoke(composer, r0.p_2.B(changed & 14 | 1));
        composer.t();
    }
}
