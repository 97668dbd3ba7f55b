// Stand-in for com.google.firebase.installations.local.PersistedInstallationEntry under its
// obfuscated name t7.b_2: the stored Firebase installation (a fid, b registration status as k4.c_2
// numbers it, c auth token, d refresh token, e expires-in seconds, f token creation epoch seconds,
// g the last FIS error).
package t7;

public final class b_2 {

    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public b_2(String fid, int registrationStatus, String authToken, String refreshToken, long expiresInSecs,
               long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = registrationStatus;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }

    @Override
    public String toString() {
        return "PersistedInstallationEntry{fid=" + a + ", registrationStatus=" + b + ", authToken=" + c + ", refreshToken=" + d
                + ", expiresInSecs=" + e + ", tokenCreationEpochInSecs=" + f + ", fisError=" + g + "}";
    }
}
