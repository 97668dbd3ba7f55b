// Stand-in for androidx.core.app.NotificationCompat.Builder under its obfuscated name k3.f_2. The
// callers set its fields directly: x the Notification holding icon and flags, e title, f text,
// n sub text, p category, s visibility, t public version, g content intent, h full-screen intent,
// v timeout, c the people; c(flag, on) sets a flag, e(style) the CallStyle, a() builds.
package k3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class f_2 {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final String b;
    public final ArrayList<l_2> c = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent h;
    public CharSequence n;
    public String p;
    public int s;
    public Notification t;
    public long v;
    public Object w;
    public final Notification x = new Notification();

    public f_2(Context context, String channelId) {
        this.a = context;
        this.b = channelId;
        x.when = System.currentTimeMillis();
        x.audioStreamType = -1;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** setFlag. */
    public void c(int flag, boolean on) {
        if (on) {
            x.flags |= flag;
        } else {
            x.flags &= ~flag;
        }
    }

    /** setStyle. */
    public void e(Object style) {
        this.w = style;
    }

    /** build. */
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(a, b)
                .setWhen(x.when)
                .setSmallIcon(x.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setSubText(n)
                .setContentIntent(g)
                .setCategory(p)
                .setVisibility(s)
                .setPublicVersion(t)
                .setOngoing((x.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((x.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((x.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (h != null) {
            builder.setFullScreenIntent(h, (x.flags & 128) != 0);
        }
        if (v > 0) {
            builder.setTimeoutAfter(v);
        }
        for (l_2 person : c) {
            builder.addPerson(person.toAndroidPerson());
        }
        if (w instanceof i_2) {
            builder.setStyle(((i_2) w).toPlatformStyle());
        }
        Notification notification = builder.build();
        notification.flags |= x.flags;
        return notification;
    }
}
