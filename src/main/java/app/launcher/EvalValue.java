package app.launcher;

import java.math.BigDecimal;

/**
 * A value met while evaluating an expression.
 */
public class EvalValue {
    private final BigDecimal numberValue;

    /**
     * Holds the number as given; no rounding happens here.
     */
    public EvalValue(BigDecimal numberValue) {
        this.numberValue = numberValue;
    }

    public BigDecimal getNumberValue() {
        return numberValue;
    }
}
