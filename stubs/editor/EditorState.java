// Stand-in for Compose's LocaleList under the renamed name editor.EditorState (the user locales a
// text classifier is made with), one type with androidx.compose.ui.text.intl.LocaleList.
package editor;

import androidx.compose.ui.text.intl.Locale;
import java.util.List;

/** Same type as androidx.compose.ui.text.intl.LocaleList. */
public class EditorState extends androidx.compose.ui.text.intl.LocaleList {
    public EditorState(List<Locale> localeList) {
        super(localeList);
    }
}
