package app.launcher;

import java.util.List;

/**
 * Gives a list up to a limit.
 */
public interface Supplier {
    /**
     * limit is a long, and the raw List may hold elements of any type.
     */
    List getList(long limit);
}
