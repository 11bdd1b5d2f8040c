package app.launcher;

/** The companion of TermsOfServiceStore. */
public final class TermsStoreCompanion {
}
