// Stand-in for Compose's PopupPositionProvider under the renamed name popup.MeasureScope.
package popup;

import density.IntRect;
import density.LayoutDirection;

public interface MeasureScope {
    long calculatePopupPosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
