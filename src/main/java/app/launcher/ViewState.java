package app.launcher;

/** The home screen's view state. */
public class ViewState {
}
