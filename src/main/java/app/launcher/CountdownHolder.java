package app.launcher;

import android.widget.TextView;

/**
 * Holds the label that an offer countdown writes to.
 */
public interface CountdownHolder {
    /**
     * Gives the TextView the offer countdown fills.
     */
    TextView getLabel();
}
