package app.launcher;

import android.content.Context;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.parser.ParseException;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/** The search's built-in calculator: evaluates what the user typed with EvalEx and formats the result for the user's locale. */
public class Calculator {
    private final Locale locale;

    public Calculator(Context context) {
        // The first configured locale is the user's preferred one; results use its separators.
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Locale.ROOT gives locale-neutral formatting when no Context is at hand.
     */
    protected Calculator() {
        this.locale = Locale.ROOT;
    }

    /** The result of the expression, or null when it is no arithmetic the calculator knows. */
    public String calculate(String expression) {
        // Any parse, evaluation or runtime failure means no calculation, so typing never throws
        // from here.
        try {
            com.ezylang.evalex.data.EvaluationValue value = new Expression(expression).evaluate();
            // String or boolean results count as no arithmetic.
            if (!value.isNumberValue()) {
                return null;
            }
            BigDecimal number = value.getNumberValue();
            NumberFormat format = NumberFormat.getInstance(locale);
            // At most ten decimals, rounded: 1/3 shows as 0.3333333333 in English.
            format.setMaximumFractionDigits(10);
            return format.format(number);
        } catch (EvaluationException | ParseException | RuntimeException e) {
            return null;
        }
    }
}
