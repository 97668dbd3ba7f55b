// Stand-in for kotlin.text.CharsKt.isWhitespace under the renamed name contacts.ContactListKtSheet
// (AppUpdateVerifier refuses base64url text with whitespace in it).
package contacts;

public final class ContactListKtSheet {
    private ContactListKtSheet() {
    }

    /** Char.isWhitespace(): Java's whitespace or a space separator (as Kotlin defines it). */
    public static boolean isInvalidChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
