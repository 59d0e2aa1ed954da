/*
 * Stores four corner radii and their largest value, and gives the class value equality, hashing
 * and a readable string.
 */
package app.launcher;

public final class RoundedCorners {
    public final float bottomLeft;
    public final float bottomRight;
    public final float maxRadius;
    public final float topLeft;
    public final float topRight;

    /**
     * Arguments: top-left, top-right, bottom-left, bottom-right.
     */
    public RoundedCorners(float f, float f2, float f3, float f4) {
        this.topLeft = f;
        this.topRight = f2;
        this.bottomLeft = f3;
        this.bottomRight = f4;
        // Computed once here, for example corners of 4, 8, 2 and 0 give a maxRadius of 8.
        this.maxRadius = Math.max(Math.max(f, f2), Math.max(f3, f4));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedCorners)) {
            return false;
        }
        RoundedCorners roundedCorners = (RoundedCorners) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with the floatToIntBits-based hashCode.
        if (Float.compare(this.topLeft, roundedCorners.topLeft) != 0 || Float.compare(this.topRight, roundedCorners.topRight) != 0 || Float.compare(this.bottomLeft, roundedCorners.bottomLeft) != 0 || Float.compare(this.bottomRight, roundedCorners.bottomRight) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four radii in the order topLeft, topRight, bottomLeft, bottomRight. maxRadius
        // is left out because it follows from the four radii, just as it is left out of equals.
        return Float.floatToIntBits(this.bottomRight) + LauncherUtilsKt.combineHash(this.bottomLeft, LauncherUtilsKt.combineHash(this.topRight, Float.floatToIntBits(this.topLeft) * 31, 31), 31);
    }

    public final String toString() {
        // Prints only the four radii and omits maxRadius.
        return "RoundedCorners(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }
}
