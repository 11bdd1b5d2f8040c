package app.launcher;

/** The calculator used when the real one cannot be set up: it calculates nothing. */
public class NoopCalculator extends Calculator {
    @Override
    public String calculate(String expression) {
        // Null stands for no result, so callers must handle a null answer.
        return null;
    }
}
