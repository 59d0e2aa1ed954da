package app.launcher;

import java.math.BigDecimal;

/**
 * An evaluator that works to the precision of its configuration.
 */
public class Evaluation extends Evaluator {
    private final ExpressionConfiguration configuration;

    public Evaluation(ExpressionConfiguration configuration) {
        this.configuration = configuration;
    }

    public ExpressionConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Wraps the number as given; the configuration's MathContext is not applied here.
     */
    public NumberValue createValue(BigDecimal value) {
        return new NumberValue(value);
    }
}
