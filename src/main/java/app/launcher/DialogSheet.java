package app.launcher;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet over its host's screen, showing the layout it is made with; a full-height sheet
 * opens expanded.
 */
public abstract class DialogSheet extends BottomSheetDialog {
    public final SheetHost host;
    public final SheetCallback callback;
    public final View contentView;

    public DialogSheet(SheetHost host, SheetStyle styles, SheetCallback callback, int layoutRes, boolean fullHeight) {
        super(host.getContext(), styles.themeRes);
        this.host = host;
        this.callback = callback;
        this.contentView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        setContentView(contentView);
        if (fullHeight) {
            // With collapsing skipped, dragging a full-height sheet down hides it instead of
            // leaving it half open.
            getBehavior().setSkipCollapsed(true);
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The list the sheet scrolls, if it has one. */
    public View getRecyclerView() {
        // Null here; sheets with a list override it.
        return null;
    }
}
