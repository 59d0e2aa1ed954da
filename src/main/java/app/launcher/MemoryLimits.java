/*
 * Holds a BASE_OFFSET constant of zero; its static initializer also refers to libcore's Memory
 * class.
 */
package app.launcher;

import libcore.io.Memory;

public abstract class MemoryLimits {
    public static final int BASE_OFFSET;

    static {
        BASE_OFFSET = 0;
        // References libcore's Memory class
        Class<Memory> cls = Memory.class;
    }
}
