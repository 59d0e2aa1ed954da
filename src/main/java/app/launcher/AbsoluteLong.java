/*
 * Wraps a long so that values order first by a rank taken from their sign, then by magnitude
 * within that rank. Equality and hashing use the exact signed value, so 5 and -5 are unequal even
 * though their magnitudes match.
 */
package app.launcher;

import java.util.Arrays;

public final class AbsoluteLong extends SortableValue {
    public final long value;

    public AbsoluteLong(long j) {
        this.value = j;
    }

    @Override
    public final int compareTo(Object obj) {
        SortableValue other = (SortableValue) obj;
        // Different ranks decide the order by their difference; magnitudes are compared only when
        // the ranks match.
        if (getNarrowRank() != other.getNarrowRank()) {
            return getNarrowRank() - other.getNarrowRank();
        }
        AbsoluteLong that = (AbsoluteLong) other;
        // With equal ranks, 3 and -7 would compare by 3 against 7.
        long absValue = Math.abs(this.value);
        long absOther = Math.abs(that.value);
        if (absValue < absOther) {
            return -1;
        }
        return absValue > absOther ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        if (AbsoluteLong.class != cls) {
            return false;
        }
        AbsoluteLong that = (AbsoluteLong) obj;
        return this.value == that.value;
    }

    @Override
    public final int getNarrowRank() {
        // A non-negative value passes 0 to rankOf and a negative one passes 32.
        return SortableValue.rankOf(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(getNarrowRank()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
