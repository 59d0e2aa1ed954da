/*
 * An immutable shadow description with value equality over radius, offsets and colour. DEFAULT is
 * the no-shadow value.
 */
package app.launcher;

import java.util.Objects;

/** A text shadow; a zero radius means none. */
public final class TextShadow {
    public static final TextShadow DEFAULT = new TextShadow(0f, 0f, 0f, 0);
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public TextShadow(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, and null, is unequal.
        if (!(other instanceof TextShadow)) {
            return false;
        }
        TextShadow shadow = (TextShadow) other;
        return radius == shadow.radius && dx == shadow.dx && dy == shadow.dy && color == shadow.color;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order.
        return Objects.hash(radius, dx, dy, color);
    }
}
