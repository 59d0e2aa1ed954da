/*
 * Sums its arguments by folding each one through accumulate, starting from null with the flag
 * true. The evaluator then wraps the final BigDecimal.
 */
package app.launcher;

import java.math.BigDecimal;

@Params({@Param(name = "firstValue"), @Param(isVarArg = true, name = "value")})
public class SumFunction extends NumericFunction {
    @Override
    public EvalValue evaluate(Evaluator evaluator, CallToken token, EvalValue... values) {
        BigDecimal bigDecimal = null;
        for (EvalValue value : values) {
            bigDecimal = accumulate(bigDecimal, value, true);
        }
        return evaluator.valueOf(bigDecimal);
    }
}
