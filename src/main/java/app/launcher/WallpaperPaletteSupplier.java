package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values, merged into one class; kind picks the job.
 * Kind 3 gives the resource holder that it was made with.
 */
public final class WallpaperPaletteSupplier implements Function0<Object> {
    public final int kind;
    public final Object value;

    public WallpaperPaletteSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Every kind returns the value it was made with; kind is not read here.
        return value;
    }
}
