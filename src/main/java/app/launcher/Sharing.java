package app.launcher;

/** Sharing of launcher items. */
public class Sharing {
}
