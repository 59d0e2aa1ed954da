package app.launcher;

import android.content.Context;

import java.util.ArrayList;

/**
 * What a SheetBinder fills in for one sheet of the presenter. context gives the sheet's texts.
 */
public final class SheetBuilder {
    public final Context context;
    public final Object environment;
    public CharSequence title;
    public CharSequence subtitle;
    public int iconRes;
    /**
     * By default outside taps dismiss and animate is on; the other flags start off.
     */
    public boolean outsideDismiss = true;
    public SheetCallback callback;
    public boolean dragHandle;
    public boolean iconTint;
    public boolean titleCenter;
    public boolean prominent;
    public boolean forceDrag;
    public boolean animate = true;
    public Presenter popup;
    public String errorText;
    public int actionOption;
    /** The sheet's entries, SheetEntry each. */
    public final ArrayList commands = new ArrayList();

    /**
     * presenter is not kept; only context and environment are stored, and neither is checked for
     * null.
     */
    public SheetBuilder(SheetPresenter presenter, Context context, Object environment) {
        this.context = context;
        this.environment = environment;
    }
}
