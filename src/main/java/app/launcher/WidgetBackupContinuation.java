/*
 * Holds the suspended state of one WidgetBackupper.execute call so the coroutine can resume where
 * it stopped. The public fields keep values across suspension points, and label records the step
 * to continue from. On resumption, invokeSuspend stores the delivered result and calls execute
 * again with this continuation.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

import dralalio.launcher.backup.widgets.WidgetBackupper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetBackupContinuation extends ContinuationImpl {

    public int index;

    public RestoredWidgetRecord record;

    public int count;

    public WidgetStateHolder stateHolder;

    public AppWidgetProviderInfo providerInfo;

    public WidgetBackupper currentBackupper;

    public int appWidgetId;

    public WidgetProviderRef providerRef;

    public Object result;

    public int label;

    /**
     * The backupper whose execute is re-entered on every resumption; fixed at construction.
     */
    public final WidgetBackupper backupper;

    public WidgetBackupContinuation(WidgetBackupper widgetBackupper, Continuation baseContinuation) {
        super(baseContinuation);
        this.backupper = widgetBackupper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object outcome = WidgetBackupper.execute(this.backupper, null, this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        // A finished run is wrapped in ResultBox, while a renewed suspension returns the
        // COROUTINE_SUSPENDED marker unchanged.
        return new ResultBox(outcome);
    }
}
