// Stand-in for androidx.core.app.NotificationCompat.CallStyle under its obfuscated name k3.i_2: type
// 1 incoming (decline and answer actions), 2 ongoing (hang-up action), 3 screening.
package k3;

import android.app.Notification;
import android.app.PendingIntent;

public final class i_2 {

    public final int a;
    public final l_2 b;
    public final PendingIntent c;
    public final PendingIntent d;
    public final PendingIntent e;

    public i_2(int callType, l_2 person, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        this.a = callType;
        this.b = person;
        this.c = hangUpIntent;
        this.d = declineIntent;
        this.e = answerIntent;
    }

    /** The platform style for this call type. */
    public Notification.Style toPlatformStyle() {
        android.app.Person person = b.toAndroidPerson();
        switch (a) {
            case 1:
                return Notification.CallStyle.forIncomingCall(person, d, e);
            case 3:
                return Notification.CallStyle.forScreeningCall(person, c, e);
            default:
                return Notification.CallStyle.forOngoingCall(person, c);
        }
    }
}
