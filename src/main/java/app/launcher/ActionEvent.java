package app.launcher;

/** An action's event, handed to its handler. */
public final class ActionEvent {
}
