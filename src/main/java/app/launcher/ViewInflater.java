package app.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stream helpers.
 */
public final class ViewInflater {
    /** Copies the rest of in to out; the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8192-byte chunks; neither stream is closed here.
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    private ViewInflater() {
    }

    /** The layout inflated for the parent, not attached to it. */
    public static View inflate(ViewGroup parent, int layout) {
        // The parent supplies the LayoutParams; false leaves adding the view to the caller, as
        // RecyclerView requires.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
