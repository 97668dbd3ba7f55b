package app.session2;

/** The continuation AccountApi.changePassword takes; see SessionCallback. */
public interface PasswordCallback extends g9.c_2 {
}
