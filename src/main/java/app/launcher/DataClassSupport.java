package app.launcher;

/**
 * The hashCode and toString steps of data classes.
 */
public final class DataClassSupport {
    /** Adds the value's hash to hash, then multiplies by multiplier. */
    public static int combineHash(String value, int hash, int multiplier) {
        // Wraps on int overflow; hash 1, multiplier 31 and "a" (97) give 3038.
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
