package app.launcher;

/**
 * Supplies functions to the evaluator.
 */
public interface FunctionProvider {
}
