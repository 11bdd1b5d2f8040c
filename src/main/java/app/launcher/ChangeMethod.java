package app.launcher;

/** Verify the account to change its e-mail address. */
public final class ChangeMethod extends VerifyMethod {
}
