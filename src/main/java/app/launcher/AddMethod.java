package app.launcher;

/** Verify the account to add an e-mail address. */
public final class AddMethod extends VerifyMethod {
}
