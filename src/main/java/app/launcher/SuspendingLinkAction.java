/*
 * A link action item that is never selectable. perform moves to the background dispatcher and runs
 * an OpenLinkBlock built from this action, the context and the flag, passing along the caller's
 * continuation. The block reaches the base ActionItem.perform through callSuperPerform.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class SuspendingLinkAction extends ActionItem {
    public final LinkDataSource dataSource;
    public final String label;
    public final DispatcherRef dispatcherRef;

    public SuspendingLinkAction(String title, ContextFunction conversion, LinkDataSource dataSource, String label, ActionHost actionHost, DispatcherRef dispatcher) {
        // Passes a fixed title slot, a link icon and a suspend adapter around conversion to
        // ActionItem; the remaining literal arguments are interpreted by ActionItem.
        super(actionHost, 0, title, R.drawable.ic_ip_act_link_diagonal, new SuspendFunctionAdapter(2, conversion, ColorResolver.class, "suspendConversion0", "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 0), null, 23, false, null, 256);
        this.dataSource = dataSource;
        this.label = label;
        this.dispatcherRef = dispatcher;
    }

    // Lets the link block reach the base implementation of perform
    public static final Object callSuperPerform(SuspendingLinkAction action, Context context, boolean z, OpenLinkBlock block) {
        return action.superPerform(context, z, block);
    }

    @Override
    public final boolean isSelectable() {
        // Always false, so this item is never treated as selectable.
        return false;
    }

    @Override
    public final Object perform(Context context, boolean z, Continuation callback) {
        // withContext suspends the caller while OpenLinkBlock runs on
        // DispatcherProvider.background, then resumes the caller with the block's result.
        return BuildersKt.withContext(DispatcherProvider.background, new OpenLinkBlock(this, context, z, null, 1), callback);
    }

    /**
     * perform is overridden here, so this private bridge is the only route from outside to
     * ActionItem.perform.
     */
    private Object superPerform(Context context, boolean z, Continuation callback) {
        return super.perform(context, z, callback);
    }
}
