package app.launcher;

/** The launcher's badges service, a dependency-injection key. */
public class Badges {
}
