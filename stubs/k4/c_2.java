// Stand-in for the R8 numbering of PersistedInstallation.RegistrationStatus under the obfuscated name
// k4.c_2: a maps a stored "Status" (the enum's ordinal: ATTEMPT_MIGRATION, NOT_GENERATED,
// UNREGISTERED, REGISTERED, REGISTER_ERROR) to its 1-based number; b maps a number back.
package k4;

public final class c_2 {

    public static final int[] a = {1, 2, 3, 4, 5};

    private c_2() {
    }

    public static int b(int status) {
        return status - 1;
    }
}
