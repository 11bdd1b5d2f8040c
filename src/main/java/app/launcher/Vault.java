package app.launcher;

/** The launcher's vault (hidden apps) service, a dependency-injection key. */
public class Vault {
}
