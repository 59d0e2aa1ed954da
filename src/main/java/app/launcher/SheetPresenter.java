/*
 * Drives a sheet from a binder that fills a SheetBuilder. createSheet runs the binder, snapshots
 * the builder into a SheetState and derives the selected values. applyPendingUpdate then hands the
 * position and those values to the state's callback. Until createSheet has run, applyPendingUpdate
 * does nothing.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SheetPresenter extends Presenter {
    public final Context appContext;
    public final SheetBinder binder;
    /**
     * Null until createSheet runs, then replaced on each call.
     */
    public SheetState currentState;
    /**
     * Selected values from the last createSheet, starting as an empty list.
     */
    public Object collectedValues;
    public boolean shouldAnimate;
    public final ThemeCallback enterSpec;
    public final ThemeCallback exitSpec;
    public final HostConfig host;
    /**
     * Reset to false by each createSheet; while false, a state with awaitShown set gets no
     * updates.
     */
    public boolean stateShown;
    public SheetPosition position;

    public SheetPresenter(Context context, HostConfig h, SheetBinder binder) {
        appContext = context;
        host = h;
        this.binder = binder;
        position = SheetPosition.NEUTRAL;
        collectedValues = CollectionsKt.emptyList();
        enterSpec = new ThemeCallback(true, 0);
        exitSpec = new ThemeCallback(false, 0);
        shouldAnimate = true;
    }

    @Override
    public final Object createSheet(Screen screen, Continuation continuation) {
        var sheetScreen = (SheetScreen) screen;
        HostConfig hostConfig = host;
        
        SheetBuilder builder = new SheetBuilder(
            this, 
            sheetScreen, 
            hostConfig.context.environment
        );
        
        // The fields read below are whatever the binder left on the builder; only a null title is
        // rejected.
        binder.configure(builder);
        
        CharSequence title = builder.title;
        if (title == null) {
            throw new IllegalStateException("Title cannot be null");
        }
        
        CharSequence subtitle = builder.subtitle;
        int icon = builder.iconRes;
        boolean outsideDismiss = builder.outsideDismiss;
        SheetCallback callback = builder.callback;
        boolean dragHandle = builder.dragHandle;
        boolean iconTint = builder.iconTint;
        boolean titleCenter = builder.titleCenter;
        boolean prominent = builder.prominent;
        boolean forceDrag = builder.forceDrag;
        Presenter popup = builder.popup;
        String errorText = builder.errorText;
        int actionOption = builder.actionOption;
        ArrayList commands = builder.commands;
        
        SheetState state = new SheetState(
            title, subtitle, icon, outsideDismiss, commands, callback, dragHandle, 
            iconTint, titleCenter, prominent, popup, forceDrag, errorText, actionOption
        );
        
        currentState = state;
        // Derived from the same commands list the state holds, so the values match what the sheet
        // was built with.
        collectedValues = collectValues(commands);
        stateShown = false;
        // A forced drag turns off the inherited interactive flag; otherwise it keeps its earlier
        // value.
        if (forceDrag) {
            interactive = false;
        }
        
        // A null popup leaves any earlier delegate in place.
        if (popup != null) {
            this.delegate = popup;
        }
        
        this.onError = errorText;
        this.shouldAnimate = builder.animate;
        
        return new SheetResult(screen, this, hostConfig, state);
    }

    @Override
    public final void applyPendingUpdate() {
        SheetState state = currentState;
        if (state == null) {
            return;
        }
        
        // A state that waits for being shown is not delivered before that.
        if (!stateShown && state.awaitShown) {
            return;
        }
        
        SheetCallback callback = state.callback;
        if (callback != null) {
            callback.onUpdate(this, position, collectedValues);
        }
    }

    @Override
    public final boolean canAnimate() {
        return shouldAnimate;
    }

    /**
     * Keeps the value of each selected SelectableEntry in list order, skipping null values; other
     * entries add nothing. For example, a selected entry with value "a", an unselected one and a
     * plain entry give ["a"]. An item that is not a SheetEntry throws ClassCastException.
     */
    public static ArrayList collectValues(Iterable items) {
        ArrayList values = new ArrayList();
        
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            SheetEntry item = (SheetEntry) it.next();
            Object value = null;
            
            if (item instanceof SelectableEntry) {
                SelectableEntry choice = (SelectableEntry) item;
                if (choice.selected) {
                    value = choice.value;
                }
            }
            
            if (value != null) {
                values.add(value);
            }
        }
        
        return values;
    }

    @Override
    public final String toString() {
        // A copy of the current configuration set to Locale.ENGLISH, so resources read through
        // this context come out in English whatever the device language.
        ContextThemeWrapper englishContext = new ContextThemeWrapper(appContext, 0);
        Configuration config = new Configuration();
        config.setTo(appContext.getResources().getConfiguration());
        config.setLocale(Locale.ENGLISH);
        englishContext.applyOverrideConfiguration(config);
        
        ThemedContext themedContext = new ThemedContext(englishContext, 0);
        
        SheetBuilder sheetBuilder = new SheetBuilder(
            this, 
            themedContext, 
            host.context.environment
        );
        
        // A fresh builder is configured, so this method does not change currentState; only the
        // subtitle reaches the result, as in "Ssm(t=Wi-Fi, i=***)".
        binder.configure(sheetBuilder);
        
        return "Ssm(t=" + sheetBuilder.subtitle + ", i=***)";
    }
}
