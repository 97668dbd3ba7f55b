/*
 * Looks up the item of $items at an integer index and returns one property of it, with kind
 * choosing the property: 8, 3 and 1 each select one property object, and any other kind still
 * reads the item but returns null. The first constructor also touches a property instance chosen
 * by kind before storing the list.
 */
package app.call2;

import java.util.List;

public final class ListItemLambda
implements q9.l_2 {
    public final int kind;
    public final List $items;

    public ListItemLambda(int kind, List items) {
        this.kind = kind;
        // Reading the property instances initialises their classes up front.
        switch (kind) {
            case 3: {
                SourceIdProperty sourceIdProperty = SourceIdProperty.INSTANCE;
                break;
            }
            case 8: {
                // The MMS part key (decompiled as ValueProperty): MmsPartData.name.
                MmsPartNameProperty valueProperty = MmsPartNameProperty.INSTANCE;
                break;
            }
            default: {
                KeyProperty keyProperty = KeyProperty.KEY_PROPERTY;
                break;
            }
        }
        this.$items = items;
    }

    /**
     * Sets the same two fields as the other constructor but reads no property instance first.
     */
    public ListItemLambda(List items, int kind, boolean z) {
        this.kind = kind;
        this.$items = items;
    }

    @Override
    public final Object h(Object object) {
        // The argument must be a Number, and intValue drops any fraction; an index outside $items
        // makes List.get throw, in every branch.
        int n = ((Number) object).intValue();
        switch (this.kind) {
            case 8: {
                return MmsPartNameProperty.INSTANCE.get(this.$items.get(n));
            }
            case 3: {
                return SourceIdProperty.INSTANCE.get(this.$items.get(n));
            }
            case 1: {
                return KeyProperty.KEY_PROPERTY.get(this.$items.get(n));
            }
            default: {
                this.$items.get(n);
                return null;
            }
        }
    }
}
