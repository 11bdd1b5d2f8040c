package app.launcher;

/** Built by ServiceFactory 14 with no dependencies (a dependency-injection product). */
public class Builder {
}
