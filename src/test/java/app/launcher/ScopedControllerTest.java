/*
 * Tests the home screen's layer controllers against the Koin singletons the activity uses. The
 * first test follows the root layer through the activity's life: registered with the registry and
 * the listener source, made current, publishing the repository's items as default state and bound
 * to the root layout. It is then cancelled and unregistered on destroy. The second builds
 * anonymous ScopedControllers and checks when a layer publishes its items, when it may pop back,
 * and how layers compare.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The layers of the home screen: its root layer and a layer over it. */
@RunWith(RobolectricTestRunner.class)
public class ScopedControllerTest {
    /**
     * Resolves from the global Koin, so every call in a test sees the same singletons the activity
     * uses.
     */
    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    @Test
    public void theRootLayerRegistersPublishesItsDefaultsAndIsCancelled() {
        get(ItemRepository.class).items = List.of("app");
        // The repository's list is set before setup, so the root layer publishes it as its default
        // items.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RootLayerController root = home.get().rootLayer;
        LayerRegistryImpl registry = (LayerRegistryImpl) get(LayerRegistry.class);
        ListenerSourceImpl listeners = (ListenerSourceImpl) get(ListenerSource.class);
        LayerStateHolder state = get(LayerStateHolder.class);
        assertTrue(registry.layers.contains(root) && listeners.listeners.items.contains(root));
        assertSame(root, get(LayerSession.class).current);
        assertEquals(List.of("app"), state.itemsState.getValue());
        assertTrue(state.showingDefault);
        assertSame(root, get(LayerTracker.class).current);
        assertSame(home.get().rootLayout, ((ViewBinderImpl) root.viewBinder).view);
        Job job = JobKt.getJob(root.job.getCoroutineContext());
        assertTrue(job.isActive());

        // Destroying cancels the root layer's job and removes it from both the registry and the
        // listener set.
        home.destroy();
        assertTrue(job.isCancelled());
        assertFalse(registry.layers.contains(root) || listeners.listeners.items.contains(root));
        // The owner's scope goes on.
        assertTrue(JobKt.isActive(get(ParserProvider.class).getCoroutineContext()));
    }

    @Test
    public void aLayerPublishesItsItemsOnlyAsCurrentAndAnswersTheBackCheck() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LayerSession session = get(LayerSession.class);
        LayerStateHolder state = get(LayerStateHolder.class);
        LayerDependencies deps = get(LayerDependencies.class);
        // A new layer built while the activity runs takes the current root layer as its scope
        // host.
        ScopedController layer = new ScopedController(deps, new LayerKey(), new int[0], 16) {};
        assertSame(home.rootLayer, layer.scopeHost);
        layer.pendingItems = List.of("result");

        // The layer is not yet current, so syncing publishes nothing. Only after it becomes
        // current and restarts do the items, owner and default flag change.
        layer.syncPendingState();
        assertEquals(List.of(), state.itemsState.getValue());
        session.current = layer;
        layer.restart();
        assertEquals(List.of("result"), state.itemsState.getValue());
        assertSame(layer, state.owner);
        assertFalse(state.showingDefault);
        assertSame(layer.getItems(), session.shownItems);

        // Back returns to the scope host only once it is under this layer.
        assertFalse(layer.canPopBack());
        session.backStack.add(home.rootLayer);
        // The layer built with 0 as its last argument may pop back while the back stack holds
        // anything, and not once it is empty.
        assertTrue(layer.canPopBack());
        ScopedController unhosted = new ScopedController(deps, new LayerKey(), new int[0], 0) {};
        assertTrue(unhosted.canPopBack());
        session.backStack.clear();
        assertFalse(unhosted.canPopBack());

        // The same key instance is the same layer.
        assertEquals(layer, new ScopedController(deps, layer.key, new int[0], 0) {});
        // Layers with different key instances are not equal.
        assertNotEquals(layer, unhosted);
    }
}
