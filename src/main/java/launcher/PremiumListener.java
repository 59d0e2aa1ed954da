package launcher;

/** Hears of changes of the premium state. */
public interface PremiumListener {
    /**
     * Called from setPurchased, on whatever thread calls it.
     */
    void onPremiumChanged(PremiumChangedEvent event);
}
