package app.launcher;

/**
 * The companion of AppComponents.
 */
public final class AppComponentsCompanion {
}
