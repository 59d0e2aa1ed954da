package app.launcher;

/**
 * Hears from a sheet: where it stands and the values selected in it.
 */
public interface SheetCallback {
    /**
     * values is untyped; its shape depends on the sheet that sends it.
     */
    void onUpdate(SheetPresenter presenter, SheetPosition position, Object values);
}
