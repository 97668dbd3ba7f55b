package c8;

/**
 * Stand-in for libphonenumber's com.google.i18n.phonenumbers.PhoneNumberUtil under its obfuscated
 * name c8.c_2. ContactSyncRepository only takes the shared instance (d() = getInstance()) and hands
 * it to app.phone.normalizePhoneNumber, which does the work with android.telephony.PhoneNumberUtils
 * (libphonenumber inside android-all).
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    /** PhoneNumberUtil.getInstance(). */
    public static c_2 d() {
        return INSTANCE;
    }
}
