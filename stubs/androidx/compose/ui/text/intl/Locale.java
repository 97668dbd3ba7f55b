// Stand-in for Compose's androidx.compose.ui.text.intl.Locale: a wrapper of a platform Locale.
package androidx.compose.ui.text.intl;

/** Stand-in for Compose's Locale (platformLocale is the java.util.Locale it wraps). */
public final class Locale {
    private final java.util.Locale platformLocale;

    public Locale(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public java.util.Locale getPlatformLocale() {
        return platformLocale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Locale && platformLocale.equals(((Locale) other).platformLocale);
    }

    @Override
    public int hashCode() {
        return platformLocale.hashCode();
    }

    @Override
    public String toString() {
        return platformLocale.toLanguageTag();
    }
}
