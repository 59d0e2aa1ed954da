/*
 * Holds one MIME type string in an immutable field.
 */
package app.launcher;

/**
 * A MIME type.
 */
public final class MimeSpec {
    public final String mimeType;

    public MimeSpec(String mimeType) {
        this.mimeType = mimeType;
    }
}
