/*
 * Base for layer controllers that share a session, a state holder, a registry and a listener
 * source. registerScope adds the controller to the registry, creates its coroutine scope from
 * owner and subscribes it to listener events. cancelScope undoes those steps, so it expects
 * registerScope to have run first. syncPendingState publishes this layer's pending items to the
 * shared state holder when it is the session's current controller, and restart chains that sync
 * with tracking and display. Two controllers are equal when they hold the same key object.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ScopedController extends LayerBase implements LayerCallbacks {
    public boolean pending;
    /**
     * Null until registerScope assigns it; cancelScope cancels whatever it holds.
     */
    public LayerScope job;
    public final LayerKey key;
    /**
     * Controller this layer returns to; when it is null, canPopBack falls back to the session's
     * general back check.
     */
    public final ScopedController scopeHost;
    /**
     * The session and state holder are read through getValue on each call rather than stored as
     * resolved objects.
     */
    public final LazyValue sessionValue;
    public final LazyValue stateHolderValue;
    public final Context context;
    public final SharedPreferences preferences;
    public final LayerTracker tracker;
    public final LayerRegistry registry;
    public final ListenerSource listenerSource;
    public final ItemRepository repository;
    public final ViewBinder viewBinder;
    public final ParserProvider owner;
    public List items;
    public final boolean active;
    public List pendingItems;
    public final EmphasisLevel emphasis;

    /**
     * Always passes false for the flag; for example, a mask of 0x10 makes the current controller
     * the host, and 0 leaves the host null.
     */
    public ScopedController(LayerDependencies config, LayerKey key, int[] iArr, int i) {
        // Bit 16 of the defaults mask takes the session's current controller as scope host
        this(config, key, iArr, false, (i & 16) != 0 ? ((LayerSession) config.session.getValue()).current : null);
    }

    /**
     * Copies each dependency out of config; both item lists start empty, active starts true and
     * emphasis starts at EMPHASIZED.
     */
    public ScopedController(LayerDependencies config, LayerKey key, int[] iArr, boolean z, ScopedController scopedController) {
        super(iArr, z);
        this.key = key;
        this.scopeHost = scopedController;
        this.sessionValue = config.session;
        this.stateHolderValue = config.stateHolder;
        this.context = config.context;
        this.preferences = config.preferences;
        this.tracker = config.tracker;
        this.registry = config.registry;
        this.listenerSource = config.listenerSource;
        this.repository = config.repository;
        this.viewBinder = config.viewBinder;
        this.owner = config.owner;
        this.items = CollectionsKt.emptyList();
        this.active = true;
        this.pendingItems = CollectionsKt.emptyList();
        this.emphasis = EmphasisLevel.EMPHASIZED;
    }

    public void cancelScope() {
        LayerScope job = this.job;
        // The message names the controller through toString, for example "Scope of Ls(st=KEY)
        // cancelled". Calling initCause(null) fixes the cause as none, so it cannot be set again
        // later.
        CancellationException exception = new CancellationException("Scope of " + this + " cancelled");
        exception.initCause(null);
        ErrorLogger.cancel(job, exception);
        ((ListenerSourceImpl) this.listenerSource).listeners.removeListener(this);
        ((LayerRegistryImpl) this.registry).unregister(this);
    }

    public boolean canPopBack() {
        ScopedController scopedController = this.scopeHost;
        return scopedController != null ? getSession().canReturnTo(scopedController) : getSession().canGoBack();
    }

    @Override
    public void onShown() {
    }

    public final LayerSession getSession() {
        return (LayerSession) this.sessionValue.getValue();
    }

    /**
     * refresh runs even when this controller is not current; only the current controller goes on
     * to write to the state holder.
     */
    public final void syncPendingState() {
        getStateHolder().refresh();
        if (!isSessionCurrent()) {
            return;
        }
        LayerStateHolder stateHolder = getStateHolder();
        MutableStateFlow itemsState = stateHolder.itemsState;
        // A non-root layer claims ownership of the holder and clears showingDefault, then writes
        // pendingItems only when they differ from the value already held.
        if (!(this instanceof RootLayerController)) {
            stateHolder.owner = this;
            stateHolder.showingDefault = false;
            if (!Intrinsics.areEqual(itemsState.getValue(), this.pendingItems)) {
                itemsState.setValue(this.pendingItems);
                return;
            }
            return;
        }
        // The root layer restores defaultItems once, then marks showingDefault so that repeated
        // calls skip the comparison until a non-root layer clears the flag.
        if (stateHolder.showingDefault) {
            return;
        }
        if (!Intrinsics.areEqual(itemsState.getValue(), stateHolder.defaultItems)) {
            itemsState.setValue(stateHolder.defaultItems);
        }
        stateHolder.showingDefault = true;
    }

    @Override
    public final void onFocusChanged(boolean z) {
    }

    @Override
    public final void onListenerSourceChanged(ListenerSource listenerSource) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public void onHidden() {
    }

    /**
     * Register, create the scope, then subscribe; cancelScope reverses the same three steps.
     */
    public void registerScope() {
        ((LayerRegistryImpl) this.registry).register(this);
        this.job = TimeoutRunner.createScope(this.owner);
        ((ListenerSourceImpl) this.listenerSource).listeners.addListener(this);
    }

    /**
     * areEqual calls equals, so any controller holding the same key object counts as current.
     */
    public final boolean isSessionCurrent() {
        ScopedController current = getSession().current;
        return Intrinsics.areEqual(current, this);
    }

    /**
     * Syncs the state first so the holder is up to date before tracking and showing the items.
     */
    public void restart() {
        syncPendingState();
        this.tracker.track(this);
        getSession().showItems(getItems(), true);
    }

    @Override
    public void onItemsUpdated(ItemUpdate itemUpdate, List list, List list2, List list3, List list4, boolean z) {
    }

    public final LayerStateHolder getStateHolder() {
        return (LayerStateHolder) this.stateHolderValue.getValue();
    }

    /**
     * active is set to true in the constructor and never changed here, so this base always reports
     * attached.
     */
    public boolean isAttached() {
        return this.active;
    }

    public EmphasisLevel getEmphasis() {
        return this.emphasis;
    }

    @Override
    public final String toString() {
        return "Ls(st=" + this.key + ")";
    }

    public LayerStatus getStatus() {
        // The base has no status; subclasses may override this.
        return null;
    }

    public PaletteOptions getDetails() {
        return null;
    }

    public void onViewAttached(View view) {
        ((ViewBinderImpl) this.viewBinder).attach(view);
    }

    public void onDetach() {
    }

    public boolean onDrag(int i, int i2) {
        // By default the drag is not consumed.
        return false;
    }

    public boolean onFabDrag(FloatingActionButton floatingActionButton, float f) {
        return false;
    }

    public void clearPending() {
        this.pending = false;
    }

    public List getItems() {
        return this.items;
    }

    /**
     * Keys are compared by reference, not by LayerKey.equals; hashCode hashes the same single key.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedController)) {
            return false;
        }
        LayerKey otherKey = ((ScopedController) obj).key;
        return this.key == otherKey;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key);
    }
}
