/*
 * Fixed-size list view over the first length slots of an array, with offset 0 and never partial.
 */
package app.launcher;

import java.util.Objects;

public final class ImmutableObjectList extends BaseImmutableList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    /**
     * The array is stored as given, not copied, and getInternalArray hands out this same array, so
     * any write to it shows through the list.
     */
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        Objects.checkIndex(i, this.length);
        // Bounds follow length, not the array size, and a null slot throws NullPointerException
        // instead of being returned.
        return Objects.requireNonNull(this.elements[i]);
    }

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // The destination must hold at least length slots, or arraycopy throws.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }
}
