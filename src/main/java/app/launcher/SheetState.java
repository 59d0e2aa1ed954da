/*
 * Holds a built sheet's content in fields that mirror SheetBuilder's, minus context, environment
 * and animate, all fixed by the constructor. The only exception is awaitShown, which stays false
 * until set.
 */
package app.launcher;

import java.util.ArrayList;

/**
 * A built sheet. One with awaitShown set holds its updates back until it has been shown.
 */
public final class SheetState {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int iconRes;
    public final boolean outsideDismiss;
    /**
     * Kept as the list passed in, not copied, so later changes to that list show here.
     */
    public final ArrayList commands;
    public final SheetCallback callback;
    public final boolean dragHandle;
    public final boolean iconTint;
    public final boolean titleCenter;
    public final boolean prominent;
    public final Presenter popup;
    public final boolean forceDrag;
    public final String errorText;
    public final int actionOption;
    /**
     * The only field that can be written after construction.
     */
    public boolean awaitShown;

    public SheetState(CharSequence title, CharSequence subtitle, int iconRes, boolean outsideDismiss, ArrayList commands,
            SheetCallback callback, boolean dragHandle, boolean iconTint, boolean titleCenter, boolean prominent,
            Presenter popup, boolean forceDrag, String errorText, int actionOption) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.outsideDismiss = outsideDismiss;
        this.commands = commands;
        this.callback = callback;
        this.dragHandle = dragHandle;
        this.iconTint = iconTint;
        this.titleCenter = titleCenter;
        this.prominent = prominent;
        this.popup = popup;
        this.forceDrag = forceDrag;
        this.errorText = errorText;
        this.actionOption = actionOption;
    }
}
