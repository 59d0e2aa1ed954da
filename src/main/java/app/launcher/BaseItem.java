/*
 * Abstract base type with no members, so subclasses inherit no state or behaviour from it.
 */
package app.launcher;

public abstract class BaseItem {
}
