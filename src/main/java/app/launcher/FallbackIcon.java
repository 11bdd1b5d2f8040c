package app.launcher;

/** The icon source used when no icon pack gives an icon: the app's own icon. */
public final class FallbackIcon implements IconSource {
}
