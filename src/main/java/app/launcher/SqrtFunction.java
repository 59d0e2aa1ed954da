package app.launcher;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

@FunctionArgument(name = "value", nonNegative = true)
public class SqrtFunction extends BaseFunction {
    @Override
    public NumberValue sqrt(Evaluation context, CallToken parameters, NumberValue... args) {
        BigDecimal decimal = args[0].getNumberValue();
        MathContext mathContext = context.getConfiguration().getMathContext();
        // Zero returns early. The Newton loop divides by the estimate, and for zero that estimate
        // would be zero.
        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
            return context.createValue(BigDecimal.ZERO);
        }
        // The value is scaled by 10^(2·precision) so the integer square root carries precision
        // digits. With precision 2 and value 2: 20000 → 141 → 1.41.
        BigDecimal scaled = decimal.movePointRight(mathContext.getPrecision() << 1);
        BigInteger scaledInt = scaled.toBigInteger();
        // The first guess is the integer shifted right by half its bit length, which is near its
        // square root, and at least one, since the loop divides by it.
        BigInteger estimate = scaledInt.shiftRight((scaledInt.bitLength() + 1) >> 1).max(BigInteger.ONE);
        // Newton iteration until the estimate changes by at most one
        while (true) {
            BigInteger nextEstimate = estimate.add(scaledInt.divide(estimate)).shiftRight(1);
            // Yields on each step, since high precision can take many iterations.
            Thread.yield();
            BigInteger change = nextEstimate.subtract(estimate).abs();
            // Stops when the estimate moves by 0 or 1. A change of exactly one can swing back and
            // forth without settling.
            if (change.compareTo(BigInteger.ZERO) != 0 && change.compareTo(BigInteger.ONE) != 0) {
                estimate = nextEstimate;
            } else {
                return context.createValue(new BigDecimal(nextEstimate, mathContext.getPrecision()));
            }
        }
    }
}
