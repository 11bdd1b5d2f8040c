package app.launcher;

/** Media3's audio attributes (content type, flags, usage) that a platform AudioAttributes is built for. */
public final class AudioConfig {
}
