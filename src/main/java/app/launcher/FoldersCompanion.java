package app.launcher;

/** Companion of {@link Folders}. */
public final class FoldersCompanion {
}
