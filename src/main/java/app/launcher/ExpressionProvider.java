package app.launcher;

/**
 * Supplies sub-expressions to the evaluator.
 */
public interface ExpressionProvider {
}
