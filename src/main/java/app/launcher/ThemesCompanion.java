package app.launcher;

/** The themes screen's class-level part. */
public class ThemesCompanion {
}
