// Stand-in for FirebaseMessaging's token-deletion runnable under the obfuscated name y7.k_2.
package y7;

/** Stand-in under the obfuscated name y7.k_2: deletes the messaging token and completes the task source with the result (kind 0). */
public class k_2 implements Runnable {
    public final com.google.firebase.messaging.FirebaseMessaging messaging;
    public final z6.h_2 source;
    public final int kind;

    public k_2(com.google.firebase.messaging.FirebaseMessaging messaging, z6.h_2 source, int kind) {
        this.messaging = messaging;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        messaging.deleteTokenInto(source);
    }
}
