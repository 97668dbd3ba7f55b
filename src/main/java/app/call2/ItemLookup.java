/*
 * Looks up an element of items by the index given as a Number. Kind 1 returns the element's
 * deviceIdProperty value, and every other kind fetches the element and returns null. In every kind
 * an out-of-range index throws IndexOutOfBoundsException from get.
 */
package app.call2;

import functions.Function1;
import java.util.ArrayList;

public final class ItemLookup implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ItemLookup(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The get call still runs, so a bad index throws even though this kind returns
                // null.
                items.get(((Number) obj).intValue());
                return null;
            case 1:
                return DeviceIdProperty.deviceIdProperty.get(items.get(((Number) obj).intValue()));
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }

    /**
     * The single-list constructor always uses kind 1, so invoke returns the device id of the
     * element at the index.
     */
    public ItemLookup(ArrayList arrayList) {
        kind = 1;
        DeviceIdProperty deviceIdProperty = DeviceIdProperty.deviceIdProperty;
        this.items = arrayList;
    }
}
