package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Link actions, merged into one class; kind 9 opens a help page in the browser.
 */
public final class HelpLink implements Runnable {
    public final int kind;
    public final Context context;
    public final String url;

    public HelpLink(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        // Opens url whatever kind is; with no app to view it, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
