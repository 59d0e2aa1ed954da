/*
 * Holds one Payload and hands its string form over to it.
 */
package app.launcher;

public final class WrappedValue {

    public final Payload payload;

    public WrappedValue(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return this.payload.toString();
    }
}
