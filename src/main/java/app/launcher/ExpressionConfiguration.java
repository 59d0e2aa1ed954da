package app.launcher;

import java.math.MathContext;

/**
 * The settings an expression is evaluated with.
 */
public final class ExpressionConfiguration {
    private final MathContext mathContext;

    /**
     * Its precision and rounding mode are the settings expressions are evaluated with.
     */
    public ExpressionConfiguration(MathContext mathContext) {
        this.mathContext = mathContext;
    }

    public MathContext getMathContext() {
        return mathContext;
    }
}
