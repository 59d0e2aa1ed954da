package launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.themes.ThemesActivity;

import java.util.function.LongConsumer;

/**
 * The tips' actions, by kind. Kind 0 hands the tip of a bit to the dispatcher (for
 * TaskScheduler); the others are a tip dialog's button, which marks its tip seen, and for kinds
 * 11 and 5 opens the screen that the button names: the themes, the purchase of Pro.
 */
public final class TipAction implements Runnable, LongConsumer {
    // The tip bit of each button kind, as createDialog pairs them
    private static final long[] FLAGS = {0L, 1L, 1024L, 2048L, 8192L, 16384L, 8L, 32768L, 16L, 65536L, 131072L,
            524288L, 128L, 262144L, 32L, 1048576L, 64L, 0L, 0L, 256L, 512L, 4096L};

    private final OnboardingManager manager;
    private final int kind;

    public TipAction(OnboardingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(long flag) {
        // accept does not read kind: any instance hands the tip of flag to the dispatcher.
        manager.tipDispatcher.dispatch(manager.flagToTip(flag), manager);
    }

    @Override
    public void run() {
        // kind indexes FLAGS, 0 to 21; kinds 0, 17 and 18 pass 0L.
        manager.updateFlags(true, FLAGS[kind]);
    }

    /** The button pressed in a dialog of context's screen. */
    void press(Context context) {
        // The tip is marked seen before any screen opens: kind 11 marks 524288L and opens the
        // themes, kind 5 marks 16384L and opens the purchase.
        run();
        if (kind == 11) {
            context.startActivity(new Intent(context, ThemesActivity.class));
        } else if (kind == 5) {
            context.startActivity(new Intent(context, PurchaseProActivity.class));
        }
    }
}
