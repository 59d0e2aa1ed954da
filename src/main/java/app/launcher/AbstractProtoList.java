package app.launcher;

import java.util.AbstractList;

/**
 * A repeated-field list that refuses changes once it is not mutable.
 */
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    protected final void ensureIsMutable() {
        // Call before any change; throws once isMutable has been cleared.
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
