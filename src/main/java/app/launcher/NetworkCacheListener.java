/*
 * Declares an empty interface, with no members, in the launcher package.
 */
package app.launcher;

public interface NetworkCacheListener {}
