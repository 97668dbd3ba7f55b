// Stand-in for Compose's androidx.compose.ui.text.intl.LocaleList: an ordered list of Compose Locales.
package androidx.compose.ui.text.intl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Compose's LocaleList; current is the platform's default locale list. */
public class LocaleList implements Iterable<Locale> {
    /** LocaleList.current (read as a static; the platform default when the class is loaded). */
    public static final LocaleList current = new LocaleList(platformDefault());

    private final List<Locale> localeList;

    public LocaleList(List<Locale> localeList) {
        this.localeList = Collections.unmodifiableList(new ArrayList<>(localeList));
    }

    private static List<Locale> platformDefault() {
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        List<Locale> locales = new ArrayList<>();
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new Locale(platform.get(i)));
        }
        if (locales.isEmpty()) {
            locales.add(new Locale(java.util.Locale.getDefault()));
        }
        return locales;
    }

    public List<Locale> getLocaleList() {
        return localeList;
    }

    public int getSize() {
        return localeList.size();
    }

    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public Iterator<Locale> iterator() {
        return localeList.iterator();
    }
}
