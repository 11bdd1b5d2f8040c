package app.launcher;

/** A tip card click (its handlers take nothing from it). */
public final class ClickEvent {
}
