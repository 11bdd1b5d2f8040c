package app.launcher;

/** Built by ServiceFactory 26 with no dependencies (a dependency-injection product). */
public class Observer {
}
