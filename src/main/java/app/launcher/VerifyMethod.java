package app.launcher;

/** Why the account is verified: to sign in, to change the e-mail, or to add one. */
public abstract class VerifyMethod {
}
