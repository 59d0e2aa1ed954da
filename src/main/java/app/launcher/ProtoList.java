package app.launcher;

import java.util.List;

/**
 * The list of a repeated message field.
 */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
