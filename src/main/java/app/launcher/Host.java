/*
 * An interface with no methods, implemented by HostImpl.
 */
package app.launcher;

public interface Host {
}
