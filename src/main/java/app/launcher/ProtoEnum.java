/*
 * Comparable contract giving a number, plus equivalence and type checks.
 */
package app.launcher;

public interface ProtoEnum extends Comparable {
    int getNumber();

    boolean isEquivalentTo(Object object);

    boolean isOfType(Object object);
}
