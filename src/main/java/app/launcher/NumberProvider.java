package app.launcher;

/**
 * Supplies number values to the evaluator.
 */
public interface NumberProvider {
}
