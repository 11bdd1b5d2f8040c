package app.launcher;

/** The receiver of a dialog's suspend click actions. */
public class ActionContext {
}
