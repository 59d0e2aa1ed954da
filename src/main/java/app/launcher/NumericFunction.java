package app.launcher;

import java.math.BigDecimal;

/**
 * An expression function that folds its values into one number.
 */
public abstract class NumericFunction {
    public abstract EvalValue evaluate(Evaluator evaluator, CallToken token, EvalValue... values);

    /**
     * Adds the value to the running result; a null result is seeded with the value. The flag is
     * part of the callers' form and changes nothing in a sum.
     */
    protected final BigDecimal accumulate(BigDecimal current, EvalValue value, boolean flag) {
        BigDecimal number = value.getNumberValue();
        // A null current means no value yet. Values 2, 3 and 4 give 2, then 5, then 9.
        return current == null ? number : current.add(number);
    }
}
