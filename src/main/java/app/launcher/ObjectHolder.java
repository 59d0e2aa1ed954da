/*
 * A mutable box that holds one object in a public field, null at first.
 */
package app.launcher;

public final class ObjectHolder {
   public Object value;
}
