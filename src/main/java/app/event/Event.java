/*
 * Value that pairs a DrawHelper payload with ProductData and is compared, hashed and printed field
 * by field. Its priority is not stored: every instance reports CallState.DEFAULT, so two events
 * are equal exactly when their payload and productData are equal.
 */
package app.event;

import app.messaging3.DrawHelper;

public final class Event {

    public final DrawHelper payload;

    public final ProductData productData;

    /**
     * Neither argument is checked here, but equals and hashCode dereference both fields, so both
     * must be non-null.
     */
    public Event(DrawHelper payload, ProductData productData) {
        this.payload = payload;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Event) {
                Event event = (Event) o;
                if (this.payload.equals(event.payload)) {
                    CallState callState = CallState.DEFAULT;
                    if (callState.equals(callState) && this.productData.equals(event.productData)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ CallState.DEFAULT.hashCode()) * 1000003) ^ this.productData.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + CallState.DEFAULT + ", productData=" + this.productData + "}";
    }
}
