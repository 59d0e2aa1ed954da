package launcher;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Queues the tips handed to it and shows them one at a time on the attached host, each only if
 * its manager still says it should show.
 */
public class TipDispatcher {
    private final Map<TipType, OnboardingManager> queue = new LinkedHashMap<>();
    private TipHost host;
    private TipDialog showing;

    public void dispatch(TipType tipType, OnboardingManager manager) {
        // A tip already queued keeps its place; put only replaces its manager.
        queue.put(tipType, manager);
        showNext();
    }

    /** Shows the queued tips on host from now on; null holds them until a host comes. */
    public void attach(TipHost host) {
        this.host = host;
        // showing is dropped, so a dialog on the old host no longer holds the queue back.
        this.showing = null;
        showNext();
    }

    private void showNext() {
        // One dialog at a time: the showing dialog's dismiss calls showNext again.
        if (host == null || showing != null && showing.isShowing()) {
            return;
        }
        Iterator<Map.Entry<TipType, OnboardingManager>> entries = queue.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<TipType, OnboardingManager> entry = entries.next();
            // Removed before the check, so a tip its manager refuses is dropped, not retried.
            entries.remove();
            if (entry.getValue().shouldShow(entry.getKey())) {
                showing = entry.getValue().createDialog(entry.getKey(), host);
                // Dismiss follows the button and a cancel alike, so the queue moves on either way.
                showing.setOnDismissListener(dialog -> showNext());
                showing.show();
                return;
            }
        }
    }
}
