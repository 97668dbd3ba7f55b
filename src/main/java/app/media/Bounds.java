package app.media;

import app.calling.MmsMessage;
import app.calling.MmsPart;
import app.mms.MediaKey;

/** The media cache key of an MMS part: device, MMS id, part index and the message revision. */
public class Bounds {
    protected Bounds() {
    }

    public static MediaKey mediaKeyOf(MmsMessage message, MmsPart part) {
        return new MediaKey(message.deviceId, message.mmsId, part.index, message.revision);
    }
}
