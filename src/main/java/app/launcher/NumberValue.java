package app.launcher;

import java.math.BigDecimal;

/**
 * A numeric expression value.
 */
public class NumberValue extends EvalValue {
    /**
     * The BigDecimal is passed on as is, so its scale and precision are kept.
     */
    public NumberValue(BigDecimal numberValue) {
        super(numberValue);
    }
}
