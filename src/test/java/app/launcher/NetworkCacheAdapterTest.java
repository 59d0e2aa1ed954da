/*
 * Exercises NetworkCacheAdapter one role at a time. Its constructor takes a kind number and a
 * target object, and the target decides which methods the test uses: an AnimationFetcher for the
 * file cache, settings and home screens for taps, a continuation for location errors, a type for
 * EnumSets, and a RecyclerView for flings. Each test checks the effect on its target or the value
 * returned.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import dralalio.launcher.weather.location.NoLocationException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merged adapter's pieces: Lottie's cache, taps, location failures, EnumSets and flings. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCacheAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aWrittenAnimationIsFoundUnderItsFinalName() throws IOException {
        // Kind 0 with an AnimationFetcher gives the file-cache role.
        NetworkCacheAdapter cache = new NetworkCacheAdapter(0, new AnimationFetcher(context));
        String url = "https://example.test/logo.json";
        assertEquals(null, cache.findCachedFile(url));
        File written = cache.writeCacheFile(url, new ByteArrayInputStream("{}".getBytes()), CacheFileType.JSON);
        assertEquals(written, cache.findCachedFile(url));
        // The final name is the prefix, then the URL with its punctuation stripped, then the JSON
        // extension.
        assertEquals("lottie_cache_httpsexampletestlogojson.json", written.getName());
        assertEquals("{}", new String(Files.readAllBytes(written.toPath())));
        // Exactly one file remains in the cache directory after the write.
        assertEquals(1, cache.getNetworkCacheDir().list().length);
    }

    @Test
    public void longUrlsAreHashedSoNamesStayShort() {
        // "a/b" loses its slash, and the true flag adds the temp marker before the zip extension.
        assertEquals("lottie_cache_ab.temp.zip", NetworkCacheAdapter.buildFileName("a/b", CacheFileType.ZIP, true));
        // A 300-character URL is replaced by 32 lowercase hex characters, which keeps the file
        // name short.
        String name = NetworkCacheAdapter.buildFileName("x".repeat(300), CacheFileType.GZIP, false);
        assertTrue(name.matches("lottie_cache_[0-9a-f]{32}\\.gz"));
    }

    @Test
    public void aTapPostsItsScreensTask() {
        List<Runnable> posted = new ArrayList<>();
        List<Integer> ran = new ArrayList<>();
        // The executor only collects posted tasks, so the test can show that a tap posts work and
        // runs nothing itself.
        SerialExecutor executor = posted::add;
        SettingsScreen settings = new SettingsScreen(executor) {
            @Override public void runTask(int kind) { ran.add(kind); }
        };
        HomeScreen home = new HomeScreen(new LayerSession(), org.koin.java.KoinJavaComponent.get(WidgetRepository.class), executor) {
            @Override public void runTask(int kind) { ran.add(-kind); }
        };
        // Kind 4 with a SettingsPage and kind 9 with a ScreenHost both return false from
        // handleEvent. Their tasks run only when the posted runnables do: 1 for settings, and 5
        // for home, negated by the override.
        assertFalse(new NetworkCacheAdapter(4, new SettingsPage(settings)).handleEvent(new SettingItem()));
        assertFalse(new NetworkCacheAdapter(9, new ScreenHost(home)).handleEvent(new SettingItem()));
        assertTrue(ran.isEmpty());
        posted.forEach(Runnable::run);
        assertEquals(List.of(1, -5), ran);
    }

    @Test
    public void aLocationFailureFailsThePendingLocation() {
        Object[] result = new Object[1];
        Continuation<Object> pending = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object value) { result[0] = value; }
        };
        IOException error = new IOException("no fix");
        // The failure arrives as a Result inside resumeWith. throwOnFailure rethrows it as a
        // NoLocationException whose cause is the original IOException.
        new NetworkCacheAdapter(0, pending).onLocationError(error);
        NoLocationException failure = assertThrows(NoLocationException.class, () -> ResultKt.throwOnFailure(result[0]));
        assertEquals(error, failure.getCause());
    }

    @Test
    public void enumSetsAreMadeForParameterizedTypesOnly() {
        // A parameterized EnumSet of TimeUnit yields an empty set of that enum. The raw EnumSet
        // class gives no element type, so it throws JsonIOException.
        Object set = new NetworkCacheAdapter(0, TypeToken.getParameterized(EnumSet.class, TimeUnit.class).getType()).createEnumSet();
        assertEquals(EnumSet.noneOf(TimeUnit.class), set);
        assertThrows(JsonIOException.class, () -> new NetworkCacheAdapter(0, EnumSet.class).createEnumSet());
    }

    @Test
    public void aFlingMovesTheListOnItsScrollingAxis() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        NetworkCacheAdapter bridge = new NetworkCacheAdapter(0, list);
        // On a vertical LinearLayoutManager, a fling of 5000 returns true and leaves the list
        // settling; a fling of 0.5 returns false.
        assertTrue(bridge.onFling(5000f));
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, list.getScrollState());
        assertFalse(bridge.onFling(0.5f));
        assertTrue(bridge.getScrollOffset() < 0);
    }
}
