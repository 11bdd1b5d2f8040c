package app.launcher;

/** The app's backend server client, a dependency-injection key (NiagaraldClient is the one the container holds). */
public class Backend {
}
