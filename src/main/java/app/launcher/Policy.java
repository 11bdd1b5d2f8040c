package app.launcher;

/** The policy a screen hands to its delegate. */
public class Policy {
}
