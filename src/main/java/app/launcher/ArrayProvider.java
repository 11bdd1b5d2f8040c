package app.launcher;

/**
 * Supplies array values to the evaluator.
 */
public interface ArrayProvider {
}
