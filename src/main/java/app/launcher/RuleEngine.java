package app.launcher;

/** The rules that pick home-screen suggestions. */
public class RuleEngine {
}
