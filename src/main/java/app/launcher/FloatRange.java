/*
 * Declares a float interval that exposes its bounds and answers membership and emptiness queries.
 */
package app.launcher;

public interface FloatRange {
    float getLower();

    RangeValues getValues();

    float getUpper();

    boolean contains(float f);

    boolean isEmpty();

    boolean isStrictlyInside(float f);
}
