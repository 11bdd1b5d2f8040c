package app.launcher;

/**
 * Supplies boolean values to the evaluator.
 */
public interface BooleanProvider {
}
