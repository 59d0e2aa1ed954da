/*
 * A one-shot theme listener whose kind selects what happens on a wallpaper change. For kind 0, the
 * target is a ThemesActivity: the listener detaches from that activity's theme controller and
 * resumes the callback with Unit. For any other kind, the target is a WallpaperThemeController:
 * the listener reports a non-explicit change, detaches, and passes the wallpaper value to a
 * TaskCallback. The other theme events do nothing.
 */
package app.launcher;

import dralalio.launcher.theming.WallpaperThemeController;
import dralalio.launcher.themes.ThemesActivity;

import kotlin.Unit;

public final class ThemeWallpaperTask implements ThemeListener {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ThemeWallpaperTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public final void onWallpaperChanged(int i, boolean z) {
        switch (this.kind) {
            case 0:
                // The casts of target and callback assume the pairing set up for kind 0; any other
                // pairing fails at this cast.
                ThemedActivity activity = (ThemesActivity) this.target;
                ThemesCompanion companion = ThemesActivity.Companion;
                ((WallpaperThemeController) activity.getThemeController()).listenerRegistry.removeListener(this);
                ((ResumeCallback) this.callback).resume(Unit.INSTANCE);
                return;
            default:
                // A false z is only reported, so removal and completion still happen.
                if (!z) {
                    ErrorLogger.report(new IllegalStateException("Set wallpaper only triggered non-explicit change"));
                }
                ((WallpaperThemeController) this.target).listenerRegistry.removeListener(this);
                ((TaskCallback) this.callback).onComplete(i);
                return;
        }
    }

    private final void getEmphasis() {
    }

    private final void isAttached() {
    }

    private final void onFabDrag() {
    }

    private final void onViewAttached() {
    }

    private final void onDrag() {
    }

    private final void onDetach() {
    }

    @Override
    public final void onThemeStarted() {
        // The switch is empty, so no kind reacts to theme start, application or reset.
        switch (this.kind) {
        }
    }

    @Override
    public final void onThemeApplied() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onThemeReset() {
        switch (this.kind) {
        }
    }
}
