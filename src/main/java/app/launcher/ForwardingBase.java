/*
 * Final concrete DelegatingBase that only hands its delegate to the superclass.
 */
package app.launcher;

public final class ForwardingBase extends DelegatingBase {
    public ForwardingBase(Delegate delegate) {
        super(delegate);
    }
}
