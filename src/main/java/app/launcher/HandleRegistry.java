package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the handles registered with it.
 */
public final class HandleRegistry {
    public final List<OwnerHandle> handles = new ArrayList<>();

    public void register(OwnerHandle handle) {
        // Keeps handles in registration order, duplicates included.
        handles.add(handle);
    }
}
