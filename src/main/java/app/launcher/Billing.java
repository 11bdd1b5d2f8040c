package app.launcher;

/** The launcher's billing service, a dependency-injection key. */
public class Billing {
}
