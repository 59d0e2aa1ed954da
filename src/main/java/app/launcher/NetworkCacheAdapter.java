/*
 * Adapts one delegate object to many callback interfaces, picking the delegate by `kind` or
 * constructor and casting it to whatever type each method needs. List-change notifications go to
 * an adapter, and layout, padding, fling and scroll queries go to a layout manager, view or
 * extended FAB. Other calls reach an extractor, a popup menu, a manifest loader, a coroutine
 * continuation or a config store. The network cache helpers work as a chain: `buildFileName`
 * derives a name from a URL, `getNetworkCacheDir` makes sure the directory exists,
 * `findCachedFile` probes it, and `writeCacheFile` streams data in under a temporary name and then
 * renames it. A method called on an instance whose delegate has a different type fails its cast.
 */
package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewConfigurationCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.weather.location.NoLocationException;

import com.google.gson.JsonIOException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class NetworkCacheAdapter
        implements ListUpdateTarget,
                ExtendedSizeSpec,
                ChildBoundsSource,
                InstanceFactory,
                ItemClickHandler,
                FlingHandler,
                ValueMapper2,
                ErrorListener,
                SampleReader,
                ResultContinuation2,
                ErrorThrower,
                MenuListener,
                NodeProviderSource
{
    /**
     * Fallback used by the default constructor branch when the reflective factory lookup fails.
     */
    public static final BasicInfoFactory DEFAULT = new BasicInfoFactory(1);

    /**
     * Chooses the delegate built by the int constructor and the branch `handleEvent` takes. The
     * URI constructor fixes it at 20 and the `ValueHolder` constructor at 26.
     */
    public final int    kind;
    /**
     * The single untyped collaborator; every interface method casts it, so calling a method whose
     * cast does not match the constructed delegate throws `ClassCastException`.
     */
    public       Object delegate;

    /**
     * Kind 18 starts with a null delegate, as does the (int, boolean) constructor;
     * unlisted kinds get a composite factory.
     */
    public NetworkCacheAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2 -> {
                // API 26 and above get `Api26Callback`, earlier releases `BaseCallback`; both are
                // handed this adapter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    delegate = new Api26Callback(this);
                } else {
                    delegate = new BaseCallback(this);
                }
            }
            case 7  -> delegate = new AtomicBoolean(false);
            case 14 -> delegate = new ConcurrentHashMap<>(16);
            case 18 -> delegate = null;
            case 21 -> delegate = new MimeSpec("image/jpeg");
            default -> {
                ProtoRuntime defaultDesc =
                        ProtoRuntime.INSTANCE;
                InfoFactory           factory;
                // Prefers the descriptor-based factory when it is on the classpath.
                try {
                    // `getInstance` is invoked with a null receiver, as a static method. Any
                    // failure (class absent, method absent or wrong return type) is caught as an
                    // `Exception` and falls back to `DEFAULT`.
                    factory = (InfoFactory)
                            Class.forName(
                            "androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"
                    )
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception e) {
                    factory = DEFAULT;
                }
                // `SHARED` is placed first and the reflective or default factory second, and the
                // composite receives them in this order.
                InfoFactory[]     infos = {BasicInfoFactory.SHARED, factory};
                CompositeInfoFactory         delegating =
                        new CompositeInfoFactory();
                delegating.factories = infos;
                Charset charset = CharsetHolder.charset;
                delegate = delegating;
            }
        }
    }

    public NetworkCacheAdapter(int kind, Object delegate) {
        this.kind     = kind;
        this.delegate = delegate;
    }

    public NetworkCacheAdapter(
            Uri uri,
            ClipDescription description,
            Uri linkUri
    ) {
        kind = 20;
        // API 25 and above wrap the three values in `Api25ContentInfo`, older releases in
        // `BaseContentInfo`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            delegate = new Api25ContentInfo(uri, description, linkUri);
        } else {
            delegate = new BaseContentInfo(uri, description, linkUri);
        }
    }

    public NetworkCacheAdapter(ValueHolder ref) {
        kind     = 26;
        // `ref.value` must be a `HeldValue`, or this cast throws.
        delegate = (HeldValue) ref.value;
    }

    /**
     * The delegate stays null and the boolean is not read.
     */
    public NetworkCacheAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public static String buildFileName(
            String url,
            CacheFileType ext,
            boolean temp
    ) {
        String extension = ext.suffix;
        if (temp) {
            extension = ".temp".concat(extension);
        }
        String sanitized = url.replaceAll("\\W+", "");
        // Room is kept for the extension; for example, a 5-character extension allows 237
        // sanitized characters before the name is hashed.
        int    maxLength = 242 - extension.length();
        if (sanitized.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the sanitized text is truncated to `maxLength` instead, keeping the
                // same prefix and extension.
                return TextConcat.join("lottie_cache_", sanitized.substring(0, maxLength), extension);
            }
            // `getBytes` uses the platform default charset. The 16-byte digest becomes 32
            // lowercase hex characters, two per byte through `%02x`, so a byte of -1 prints as
            // "ff".
            byte[]        digested = digest.digest(sanitized.getBytes());
            StringBuilder hex      = new StringBuilder();
            for (int i = 0; i < digested.length; i++) {
                hex.append(String.format("%02x", digested[i]));
            }
            sanitized = hex.toString();
        }
        return TextConcat.join("lottie_cache_", sanitized, extension);
    }

    public void forwardEvent(EventData event) {
        ((EventReceiver) delegate).receive(event);
    }

    @Override
    public void forwardInsert(int start, Object item, int count) {
        ((AdapterCallback) delegate).adapter.notifyInserted(
                start, item, count
        );
    }

    @Override
    public int getTopOffset(View view) {
        // Subtracting the top margin moves the offset up to include the margin above the decorated
        // view.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) delegate).getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public Object createEnumSet() {
        // `delegate` must be a parameterized type whose first argument is a `Class`. A raw class,
        // or a wildcard or type variable argument, raises `JsonIOException` with the type in the
        // message.
        Type type = (Type) delegate;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class<?>)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // Returns an empty, mutable set typed to the element class.
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public int getHeight() {
        return ((CustomExtendedFab) delegate).getMeasuredHeight();
    }

    @Override
    public int getRemainingSpace() {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) delegate;
        // Height minus bottom padding, i.e. the coordinate where usable space ends; for example
        // 1000 - 40 = 960.
        return layout.getHeight() - layout.getPaddingBottom();
    }

    @Override
    public int getBottomOffset(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adding the bottom margin extends the offset below the decorated view to cover its
        // margin.
        return ((RecyclerView.LayoutManager) delegate).getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public void refresh() {
        ((RecyclerView) delegate).stopScroll();
    }

    @Override
    public boolean handleEvent(SettingItem item) {
        // Kind 4 expects a `SettingsPage` delegate and queues a `ScreenTask` on its screen's
        // executor. Every other kind expects a `ScreenHost` whose screen is a `HomeScreen`. The
        // item is ignored and false is always returned.
        switch (kind) {
            case 4 -> {
                SettingsScreen screen =
                        ((SettingsPage) delegate).screen;
                ((SerialExecutor) screen.executor).submit(
                        new ScreenTask(screen, 1)
                );
            }
            default -> {
                HomeScreen screen =
                        (HomeScreen) ((ScreenHost) delegate).screen;
                screen.executor.submit(
                        new HomeScreenTask(screen, 5)
                );
            }
        }
        return false;
    }

    public AccessibilityNodeInfoCompat findHolder(int component) {
        return null;
    }

    @Override
    public void moveItem(int fromIndex, int toIndex) {
        ((AdapterCallback) delegate).adapter.notifyMoved(
                fromIndex, toIndex
        );
    }

    public AccessibilityNodeInfoCompat getHolder(int which) {
        return null;
    }

    @Override
    public int getTopPadding() {
        return ((RecyclerView.LayoutManager) delegate).getPaddingTop();
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) delegate).getChildAt(index);
    }

    @Override
    public Object lookupValue(Object context, Object filterName) {
        // Maps a name to its index plus offset, lets the function compute a new position, and maps
        // it back. With names [a, b, c], offset 1 and filter "b", the function receives 2; if it
        // returns 3, the result is "c". A null result yields null, and the function's result must
        // be an `Integer`.
        String                    filter = (String) filterName;
        ChoiceList                item   = (ChoiceList) delegate;
        IndexMapping              adapter  = item.mapping;
        IndexFunction             axis     = adapter.function;
        List<String>              names  = item.names;
        Number                    value  = (Integer) axis.apply(
                context,
                names.indexOf(filter) + adapter.offset
        );
        if (value != null) {
            return names.get(value.intValue() - adapter.offset);
        }
        return null;
    }

    @Override
    public void checkManifest() {
        // Loader errors are rethrown first, then any recorded stale-manifest error. The catch
        // passes every throwable through `sneakyThrow` unchanged, so checked exceptions escape a
        // method that declares none.
        try {
            ManifestLoadState poller =
                    (ManifestLoadState) delegate;
            poller.loader.maybeThrowError();
            DashManifestStaleException stale = poller.staleError;
            if (stale != null) {
                throw stale;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public int getStartPadding() {
        return ((CustomExtendedFab) delegate).extraPaddingStart;
    }

    @Override
    public void seekTo(long positionUs) {
        ((SampleReader) delegate).seekTo(positionUs);
    }

    @Override
    public void stop() {
        ((SampleReader) delegate).stop();
    }

    @Override
    public void notifyRangeChanged(int start, int count) {
        ((AdapterCallback) delegate).adapter.notifyRangeChanged(
                start, count
        );
    }

    @Override
    public void notifyRangeRemoved(int start, int count) {
        ((AdapterCallback) delegate).adapter.notifyRangeRemoved(
                start, count
        );
    }

    @Override
    public int readFrom(ExtractorInput buffer) throws IOException {
        return ((SampleReader) delegate).readFrom(buffer);
    }

    public boolean performAction(int action, int amount, Bundle args) {
        return false;
    }

    @Override
    public boolean onFling(float velocity) {
        RecyclerView recycler = (RecyclerView) delegate;
        int         vx       = 0;
        int         vy       = 0;
        // Velocity is applied only on the axis the layout manager scrolls, with vertical taking
        // precedence. If neither axis scrolls, or the velocity truncates to 0 (e.g. 0.7f), nothing
        // is stopped and false is returned.
        if (recycler.getLayoutManager().canScrollVertically()) {
            vy = (int) velocity;
        } else if (recycler.getLayoutManager().canScrollHorizontally()) {
            vx = (int) velocity;
        }
        if (vx == 0 && vy == 0) {
            return false;
        }
        // The current scroll is stopped before the new fling, whose result is returned.
        recycler.stopScroll();
        return recycler.fling(vx, vy);
    }

    @Override
    public void setListener(ExtractorOutput listener) {
        ((SampleReader) delegate).setListener(listener);
    }

    @Override
    public int getEndPadding() {
        return ((CustomExtendedFab) delegate).extraPaddingEnd;
    }

    @Override
    public float getScrollOffset() {
        RecyclerView recycler = (RecyclerView) delegate;
        // Returns the negated scaled scroll factor for the scrollable axis, checking vertical
        // first, and 0.0f when the layout scrolls neither way.
        if (recycler.getLayoutManager().canScrollVertically()) {
            return -ViewConfigurationCompat.getScaledVerticalScrollFactor(
                    ViewConfiguration.get(recycler.getContext()), recycler.getContext());
        }
        if (recycler.getLayoutManager().canScrollHorizontally()) {
            return -ViewConfigurationCompat.getScaledHorizontalScrollFactor(
                    ViewConfiguration.get(recycler.getContext()), recycler.getContext());
        }
        return 0.0f;
    }

    @Override
    public int getInnerWidth() {
        CustomExtendedFab fab = (CustomExtendedFab) delegate;
        // Measured width with the standard padding removed but the extra padding added back, e.g.
        // 200 - 16 - 16 + 8 + 8 = 184.
        return fab.getMeasuredWidth()
                - fab.getPaddingStart()
                - fab.getPaddingEnd()
                + fab.extraPaddingStart
                + fab.extraPaddingEnd;
    }

    @Override
    public void onLocationError(Exception error) {
        Continuation resolver = (Continuation) delegate;
        // The error becomes the cause of a `NoLocationException`, which resumes the continuation
        // as a failed result.
        NoLocationException location = new NoLocationException(
                null,
                error,
                1
        );
        resolver.resumeWith(ResultKt.createFailure(location));
    }

    @Override
    public void onItemAction(ActionMenu menu, ActionMenuItem entry) {
        CascadingPopup repository =
                (CascadingPopup) delegate;
        // A null token clears every pending callback and message on the handler before anything
        // new is scheduled.
        repository.handler.removeCallbacksAndMessages(null);
        ArrayList<ShownMenu> items = repository.shownMenus;
        int index = -1;
        // `index` is set one past the matching shown menu, so `next` is the following entry, or
        // null when the match is last; if nothing matches, nothing is posted.
        for (int i = 0, n = items.size(); i < n; i++) {
            if (menu == items.get(i).menu) {
                index = i + 1;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        ShownMenu next = index < items.size() ? items.get(index) : null;
        // Posted with `menu` as the token for 200 ms from now, so `onMenuItemSelected` for that
        // menu removes it if it has not yet run.
        repository.handler.postAtTime(
                new DelayedMenuAction(
                        this,
                        next,
                        entry,
                        menu,
                        0
                ),
                menu,
                SystemClock.uptimeMillis() + 200L
        );
    }

    @Override
    public void onMenuItemSelected(ActionMenu menu, MenuItem item) {
        CascadingPopup repository =
                (CascadingPopup) delegate;
        repository.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public Outcome applyResult(Object result) {
        LoadedConfig presenter    = (LoadedConfig) result;
        ConfigActivator factory      =
                (ConfigActivator) delegate;
        Outcome               valueOrNull;
        // Both branches complete with a null value. Only a non-null config prepares the store,
        // puts a null entry keyed by the state's delegate, and dispatches null to the listener.
        if (presenter == null) {
            valueOrNull = TaskResults.completed(
                    null
            );
        } else {
            ConfigStore connector =
                    (ConfigStore) factory.store;
            ConfigStore.prepare(connector);
            connector.cache.put(
                    (ConfigValues) connector.state.delegate,
                    null
            );
            connector.listener.dispatch(null);
            valueOrNull = TaskResults.completed(null);
        }
        return valueOrNull;
    }

    @Override
    public ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * A plain file occupying the directory's name is deleted first, so the directory can then be
     * created in its place.
     */
    public File getNetworkCacheDir() {
        AnimationFetcher fetcher = (AnimationFetcher) delegate;
        File cacheRoot = new File(fetcher.context.getCacheDir(), "lottie_network_cache");
        if (cacheRoot.isFile()) {
            cacheRoot.delete();
        }
        if (!cacheRoot.exists()) {
            cacheRoot.mkdirs();
        }
        return cacheRoot;
    }

    /**
     * Probes the final JSON, ZIP and GZIP names in that order and returns the first that exists,
     * or null. Temporary names are never matched because they are built with `temp` false.
     */
    public File findCachedFile(String cacheName) {
        File jsonFile = new File(
                getNetworkCacheDir(),
                buildFileName(
                        cacheName,
                        CacheFileType.JSON,
                        false
                )
        );
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(
                getNetworkCacheDir(),
                buildFileName(
                        cacheName,
                        CacheFileType.ZIP,
                        false
                )
        );
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(
                getNetworkCacheDir(),
                buildFileName(
                        cacheName,
                        CacheFileType.GZIP,
                        false
                )
        );
        return gzipFile.exists() ? gzipFile : null;
    }

    public File writeCacheFile(
            String cacheName,
            InputStream inputStream,
            CacheFileType ext
    ) throws IOException {
        // Written under the temp name, so a partly written file is never found, then renamed to
        // its final name; the file under that name is returned.
        String fileName   = buildFileName(cacheName, ext, true);
        File cacheParent = getNetworkCacheDir();
        File output    = new File(cacheParent, fileName);
        try {
            // Copies in 1024-byte chunks. The nested finally blocks close the output and then the
            // input, even when a read or write throws.
            OutputStream stream = new FileOutputStream(output);
            try {
                byte[] buffer = new byte[1024];
                int    read;
                while ((read = inputStream.read(buffer)) != -1) {
                    stream.write(buffer, 0, read);
                }
                stream.flush();
            } finally {
                stream.close();
            }
        } finally {
            inputStream.close();
        }
        File cached = new File(cacheParent, buildFileName(cacheName, ext, false));
        // When the rename fails the temporary file is returned, so callers may receive either
        // name.
        return output.renameTo(cached) ? cached : output;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
