package app.launcher;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies of the wallpaper work; kind 24 makes the plain wallpaper of a palette colour.
 */
public final class WallpaperJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NamedEntry entry;
    public final BaseActivity activity;
    public final int kind;

    public WallpaperJob(NamedEntry entry, BaseActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.entry = entry;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation createCopy(Continuation completion, Object value) {
        return new WallpaperJob(entry, activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs on a fresh copy that carries this call's completion.
        return ((WallpaperJob) createCopy((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Writes a wallpaper of the entry's colour (its label, RRGGBB), the size of the screen, into
     * the palette wallpaper folder under the label, unless it is there already.
     */
    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with.
        ResultKt.throwOnFailure(result);
        File folder = (File) activity.getWallpaperPaletteSource().wallpaperPaletteSource.getValue();
        File file = new File(folder, entry.label);
        // An existing file is kept as it is, so each colour is drawn only once.
        if (file.exists()) {
            return Unit.INSTANCE;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Screen-sized at 4 bytes a pixel: 1080x2400 takes about 10 MB in memory.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        // The label carries no alpha, so full opacity is or-ed in: "336699" gives 0xFF336699. A
        // label that is not hex throws NumberFormatException.
        bitmap.eraseColor(0xFF000000 | Integer.parseInt(entry.label, 16));
        // Made before the stream opens, since FileOutputStream fails in a missing folder.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is only logged; the job still ends normally.
            ErrorLogger.log(e);
        }
        return Unit.INSTANCE;
    }
}
