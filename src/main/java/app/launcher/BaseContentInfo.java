package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content a keyboard hands in: its uri, description and link.
 */
public final class BaseContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * The fields are kept as given; nothing is checked here.
     */
    public BaseContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
