package app.launcher;

/** Verify the account to sign in. */
public final class SignInMethod extends VerifyMethod {
}
