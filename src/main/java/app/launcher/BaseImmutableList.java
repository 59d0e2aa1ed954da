package app.launcher;

import java.util.AbstractList;

/**
 * A list that can't be changed, over a run of a backing array.
 */
public abstract class BaseImmutableList extends AbstractList {
    public abstract int copyInto(Object[] target);

    /**
     * Only the run from getOffset, getLength entries long, belongs to this list.
     */
    public abstract Object[] getInternalArray();

    public abstract int getOffset();

    public abstract int getLength();

    public abstract boolean isPartial();
}
