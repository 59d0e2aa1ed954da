package launcher;

/** The premium state at one time. */
public final class PremiumChangedEvent {
    public final boolean isPremium;

    /**
     * A snapshot: isPremium does not follow later changes.
     */
    public PremiumChangedEvent(boolean isPremium) {
        this.isPremium = isPremium;
    }
}
