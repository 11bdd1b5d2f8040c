package app.launcher;

/** The user's consent choices (analytics, personalised content). */
public class Consent {
}
