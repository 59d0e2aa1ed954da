package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content a keyboard hands in, as the platform's InputContentInfo (API 25).
 */
public final class Api25ContentInfo {
    public final InputContentInfo info;

    public Api25ContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Needs API 25, where InputContentInfo was added; callers must check the platform first.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
