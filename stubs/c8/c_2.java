package c8;

import com.android.i18n.phonenumbers.NumberParseException;
import com.android.i18n.phonenumbers.PhoneNumberUtil;
import com.android.i18n.phonenumbers.Phonenumber;

/**
 * Stand-in for libphonenumber's com.google.i18n.phonenumbers.PhoneNumberUtil under its obfuscated
 * name c8.c_2. ContactSyncRepository takes the shared instance (d() = getInstance()) and hands it to
 * app.phone.normalizePhoneNumber. The work is done by the copy of libphonenumber inside android-all
 * (com.android.i18n.phonenumbers).
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    private c_2() {
    }

    /** PhoneNumberUtil.getInstance(). */
    public static c_2 d() {
        return INSTANCE;
    }

    /**
     * parse(number, region) then format(E164): the number in E.164 with the region's country code
     * (a national trunk prefix dropped), or null when it does not parse. Like the server, it does
     * not ask whether the number is assigned (isValidNumber), only whether it reads as one.
     */
    public String formatE164(String number, String region) {
        try {
            Phonenumber.PhoneNumber parsed = util.parse(number, region);
            return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
