package app.launcher;

import java.util.ArrayList;

/**
 * A repeated-field list backed by an ArrayList. EMPTY_LIST is shared and immutable.
 */
public final class ProtoArrayList extends AbstractProtoList {
    public static final ProtoList EMPTY_LIST;

    static {
        ProtoArrayList empty = new ProtoArrayList(new ArrayList(0));
        empty.isMutable = false;
        EMPTY_LIST = empty;
    }

    private final ArrayList list;

    private ProtoArrayList(ArrayList list) {
        this.list = list;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(list);
        return new ProtoArrayList(copy);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return list.remove(index);
    }
}
