package app.launcher;

/** The ads service, a dependency-injection key. */
public class Ads {
}
