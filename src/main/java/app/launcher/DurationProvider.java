package app.launcher;

/**
 * Supplies duration values to the evaluator.
 */
public interface DurationProvider {
}
