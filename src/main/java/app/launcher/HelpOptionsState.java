package app.launcher;

/**
 * The state of the help options while one is being handled.
 */
public class HelpOptionsState {
}
