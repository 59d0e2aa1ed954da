/*
 * Base for values known only by a name, which toString returns. Source and payload are final and
 * always null, and handleEvent does nothing unless a subclass overrides it.
 */
package app.launcher;

public abstract class NamedValue implements ValueSource {
    public final String name;

    public NamedValue(String str) {
        this.name = str;
    }

    @Override
    public final SourceInfo getSource() {
        return null;
    }

    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public void handleEvent(EventContext context) {
    }
}
