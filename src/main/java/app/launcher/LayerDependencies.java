/*
 * Gathers ten collaborators of a layer into one object of final fields. The constructor sets each
 * field once, and holders read the fields directly, with no getters.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What every layer is made with.
 */
public final class LayerDependencies {
    /**
     * session and stateHolder are LazyValues, so their objects are made on the first getValue
     * call, not when this holder is built.
     */
    public final LazyValue session;
    public final LazyValue stateHolder;
    public final Context context;
    public final SharedPreferences preferences;
    public final LayerTracker tracker;
    public final LayerRegistry registry;
    public final ListenerSource listenerSource;
    public final ItemRepository repository;
    public final ViewBinder viewBinder;
    public final ParserProvider owner;

    /**
     * Stores each argument as given, with no null checks.
     */
    public LayerDependencies(LazyValue session, LazyValue stateHolder, Context context, SharedPreferences preferences,
            LayerTracker tracker, LayerRegistry registry, ListenerSource listenerSource, ItemRepository repository,
            ViewBinder viewBinder, ParserProvider owner) {
        this.session = session;
        this.stateHolder = stateHolder;
        this.context = context;
        this.preferences = preferences;
        this.tracker = tracker;
        this.registry = registry;
        this.listenerSource = listenerSource;
        this.repository = repository;
        this.viewBinder = viewBinder;
        this.owner = owner;
    }
}
