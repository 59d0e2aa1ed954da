package app.launcher;

import android.content.Intent;
import android.os.Bundle;

/**
 * The billing response code that a result intent carries under "RESPONSE_CODE".
 */
public final class IntentExtras {
    /** 0 is OK; 6 is ERROR. */
    public final int responseCode;

    private IntentExtras(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * ERROR for a missing intent or a code that is not a number; OK when the extras hold no code.
     */
    public static IntentExtras fromIntent(Intent intent, String tag) {
        // No intent at all counts as ERROR, code 6.
        if (intent == null) {
            return new IntentExtras(6);
        }
        Bundle extras = intent.getExtras();
        Object code = extras == null ? null : extras.get("RESPONSE_CODE");
        // No extras, or extras without the key, count as OK, code 0.
        if (code == null) {
            return new IntentExtras(0);
        }
        // Only an Integer code passes through; a Long or a String gives ERROR.
        return new IntentExtras(code instanceof Integer ? (Integer) code : 6);
    }
}
