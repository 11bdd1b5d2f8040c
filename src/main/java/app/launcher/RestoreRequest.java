package app.launcher;

/** A restore of the password-protected user data, with the password the user typed. */
public final class RestoreRequest {
    public final String password;

    public RestoreRequest(String password) {
        this.password = password;
    }
}
