/*
 * An abstract base that keeps the Delegate passed at construction in a public field.
 */
package app.launcher;

public abstract class DelegatingBase {
    public final Delegate delegate;

    public DelegatingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
