/*
 * Iterates an int array from its start, wrapping each element in an UnsignedInt as it is handed
 * out; kind is stored but does not change the walk.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an int array; kind 6 hands out each element as an UnsignedInt.
 */
public final class IndexedIterator implements Iterator {
    public final int kind;
    public final int[] array;
    /**
     * Public and mutable, so other code can move the position; it counts the elements handed out.
     */
    public int index;

    public IndexedIterator(int kind, int[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Past the end it throws, with the index as message, rather than reading out of bounds.
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return new UnsignedInt(array[index++]);
    }
}
