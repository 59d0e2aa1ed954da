/*
 * Wraps an int as a value type whose equality, hash and string form all come from the single value
 * field.
 */
package app.launcher;

public final class ViewType {

    public static final ViewTypeCompanion Companion = new ViewTypeCompanion();
    public final int value;

    public ViewType(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewType)) {
            return false;
        }
        return this.value == ((ViewType) obj).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the value itself, which stays consistent with equals comparing only value.
        return this.value;
    }

    @Override
    public final String toString() {
        return "ViewType(value=" + this.value + ")";
    }
}
