package launcher;

/** Builds the dialog of a tip. */
public interface TipDialogProvider {
    /**
     * TipDispatcher shows the returned dialog and sets its dismiss listener.
     */
    TipDialog createDialog(TipType tipType, TipHost host);
}
