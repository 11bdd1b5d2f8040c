package app.launcher;

/** Copies preference files. */
public class Copier {
}
