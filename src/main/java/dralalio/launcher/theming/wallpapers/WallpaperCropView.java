package dralalio.launcher.theming.wallpapers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view a wallpaper is cropped in; its animations report to it.
 */
public class WallpaperCropView extends View {
    public boolean animationStarted;

    public WallpaperCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Redraws once an animation ends, so its final state is drawn.
     */
    public void onAnimationEnded() {
        invalidate();
    }
}
