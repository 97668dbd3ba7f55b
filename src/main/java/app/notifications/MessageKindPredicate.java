/*
 * Selects messages from one conversation on one device that are not before a read marker. Variant
 * 0 tests ReceivedMessage items, and any other variant tests MmsMessage items. Both check the
 * item's deviceId, then the conversation key built by CollectionBuilders from that deviceId and
 * the sender. Last, isBeforeMarker is called with the receive time and the message or MMS id, and
 * the item passes only when that returns false.
 */
package app.notifications;

import app.calling.MmsMessage;
import app.calling.ReceivedMessage;
import app.events.store.ReadMarker;
import app.util.CollectionBuilders;

public final class MessageKindPredicate implements q9.l_2 {
    public final int variant;
    public final String deviceId;
    public final String conversationKey;
    public final ReadMarker readMarker;

    @Override
    public final Object h(Object item) {
        switch (this.variant) {
            case 0:
                ReceivedMessage r = (ReceivedMessage) item;
                String messageDeviceId = r.deviceId;
                // Equals is called on the item's deviceId, so it must be non-null. The
                // conversation key is built only after the device matches.
                if (messageDeviceId.equals(this.deviceId) && CollectionBuilders.conversationKey(messageDeviceId, r.sender).equals(this.conversationKey)) {
                    boolean beforeMarker = CollectionBuilders.isBeforeMarker(r.receivedAt, r.messageId, this.readMarker);
                    return !beforeMarker;
                }
                return false;
            default:
                // A non-zero variant casts every item to MmsMessage, so giving it a
                // ReceivedMessage throws ClassCastException.
                MmsMessage m = (MmsMessage) item;
                String mmsDeviceId = m.deviceId;
                if (mmsDeviceId.equals(this.deviceId) && CollectionBuilders.conversationKey(mmsDeviceId, m.sender).equals(this.conversationKey)) {
                    boolean beforeMarker = CollectionBuilders.isBeforeMarker(m.receivedAt, m.mmsId, this.readMarker);
                    return !beforeMarker;
                }
                return false;
        }
    }

    public MessageKindPredicate(String deviceId, String conversationKey, ReadMarker readMarker, int variant) {
        this.variant = variant;
        this.deviceId = deviceId;
        this.conversationKey = conversationKey;
        this.readMarker = readMarker;
    }
}
