/*
 * Rebinds restored widget records to the launcher's widget host as a suspending state machine.
 * execute keeps its progress in a WidgetBackupContinuation, so it can stop at each yield and
 * resume at the same record. A backupper made from a ProviderHolder has no records, so its execute
 * returns an empty list at once.
 */
package dralalio.launcher.backup.widgets;

import android.appwidget.AppWidgetProviderInfo;

import app.launcher.ProviderHolder;
import app.launcher.RestoredWidgetRecord;
import app.launcher.WidgetBackupContinuation;
import app.launcher.WidgetProviderRef;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

/**
 * Backs widgets up and restores them on the launcher's widget host.
 */
public final class WidgetBackupper {
    /**
     * Filled with bound ids by execute; the ProviderHolder constructor leaves it an empty
     * immutable list.
     */
    public final List<RestoredWidgetRecord> records;
    /** Runs the backup's tasks and loads the stored items. */
    public final ProviderHolder providerHolder;

    public WidgetBackupper(List<RestoredWidgetRecord> records) {
        this.records = records;
        this.providerHolder = null;
    }

    public WidgetBackupper(ProviderHolder providerHolder) {
        this.records = Collections.emptyList();
        this.providerHolder = providerHolder;
    }

    /**
     * Binds each record whose provider is installed to a new widget id of the host, giving other
     * work a turn after each record; gives the records. A record that the manager won't bind keeps
     * id 0 and its allocated id is freed.
     */
    public static Object execute(WidgetBackupper backupper, WidgetProviderRef providerRef, Continuation completion) {
        WidgetBackupContinuation frame;
        // The frame is reused only on resumption, which label's sign bit marks; subtracting
        // MIN_VALUE clears that bit and leaves the step to resume at.
        if (completion instanceof WidgetBackupContinuation && (((WidgetBackupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WidgetBackupContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WidgetBackupContinuation(backupper, completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.currentBackupper = backupper;
                frame.providerRef = providerRef;
                frame.count = backupper.records.size();
                frame.index = 0;
                break;
            // Resumed after a yield, so the record it yielded on is done. With 3 records, a
            // suspension at index 1 resumes at index 2.
            case 1:
                ResultKt.throwOnFailure(frame.result);
                frame.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.index < frame.count) {
            frame.record = frame.currentBackupper.records.get(frame.index);
            frame.providerInfo = null;
            // There is no break, so where several installed providers match, the last one wins.
            for (AppWidgetProviderInfo info : frame.providerRef.manager.getInstalledProviders()) {
                if (info.provider.equals(frame.record.provider)) {
                    frame.providerInfo = info;
                }
            }
            if (frame.providerInfo != null) {
                frame.appWidgetId = frame.providerRef.host.allocateAppWidgetId();
                if (frame.providerRef.manager.bindAppWidgetIdIfAllowed(frame.appWidgetId, frame.providerInfo.provider)) {
                    frame.record.appWidgetId = frame.appWidgetId;
                } else {
                    // The unbound id is handed back so the host does not keep an unused
                    // allocation.
                    frame.providerRef.host.deleteAppWidgetId(frame.appWidgetId);
                }
            }
            frame.label = 1;
            // When yield does not suspend, the loop goes on in place, and the increment below does
            // what case 1 does on resumption.
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            frame.index++;
        }
        return frame.currentBackupper.records;
    }
}
