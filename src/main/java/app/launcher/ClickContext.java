package app.launcher;

/** The receiver a status-panel click handler is bound to; the handlers look their services up in the container. */
public class ClickContext {
}
