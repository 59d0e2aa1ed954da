/*
 * Turns PurchaseSource's change callback into premium events: on each change it reads the purchase
 * state once and sends that same event to every listener, in the order added.
 */
package launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The premium state: premium while billing reports a purchase; tells its listeners of changes. */
public final class PremiumManager implements FontDirectoryProvider {
    private final PurchaseSource purchases;
    private final List<PremiumListener> listeners = new CopyOnWriteArrayList<>();

    public PremiumManager(PurchaseSource purchases) {
        this.purchases = purchases;
        // Setting the callback replaces any earlier one on the source, so each source reports to
        // one manager.
        purchases.setOnChange(() -> {
            PremiumChangedEvent event = getPremiumInfo();
            for (PremiumListener listener : listeners) {
                listener.onPremiumChanged(event);
            }
        });
    }

    public PremiumChangedEvent getPremiumInfo() {
        return new PremiumChangedEvent(purchases.isPurchased());
    }

    @Override
    public void addListener(PremiumListener listener) {
        listeners.add(listener);
    }
}
