package app.launcher;

import java.math.BigDecimal;

/**
 * Evaluates an expression and wraps the numbers its functions give.
 */
public class Evaluator {
    /**
     * Every number is wrapped as a NumberValue and returned as an EvalValue.
     */
    public EvalValue valueOf(BigDecimal value) {
        return new NumberValue(value);
    }
}
