/*
 * Routes many unrelated callback interfaces through one object whose single delegate field holds
 * whatever those callbacks act on, such as a preference store, a toolbar layout, a scroll view, a
 * surface renderer, a load target or a serializer config. Each method casts the delegate to the
 * type it needs, so an instance only serves the methods that match what its constructor or setter
 * stored, and other calls fail with a ClassCastException. The int constructor builds a container
 * delegate by code, the Object constructor takes a ready one, and setConfig and setItem replace it
 * later. getInstance and initInstance share one lazily built, class-locked instance backed by a
 * loaded PreferenceStore.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.media3.common.C;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ComponentHolder implements ViewListener, EventSink, MenuCallback,
        Sink, Runner, Starter, Provider, Stopper, Closer, Resetter, Holder, Collector, Dispatcher,
        Supplier, Logger {

  /**
   * Built with the no-argument constructor, so its delegate starts null and only methods that
   * never read the delegate, or that check it for null as onEvent does, work on it.
   */
  public static final ComponentHolder INSTANCE = new ComponentHolder();
  /**
   * Shared by every instance method; its runtime type decides which of them can run without a
   * ClassCastException.
   */
  public Object delegate;
  /**
   * Written only inside initInstance while the class lock is held, and kept for the life of the
   * process.
   */
  public static ComponentHolder sInstance;

  /**
   * Picks the delegate container by code: 6 gives a copy-on-write list, 11 a concurrent map, 18 a
   * HashMap and 28 a FlagSet.Builder. Any other code, including 0 or a negative one, gives an
   * AtomicInteger starting at 0.
   */
  public ComponentHolder(int i) {
    switch (i) {
      case 6:
        this.delegate = new CopyOnWriteArrayList();
        return;
      case 11:
        this.delegate = new ConcurrentHashMap();
        return;
      case 18:
        this.delegate = new HashMap();
        return;
      case 28:
        this.delegate = new FlagSet.Builder();
        return;
      default:
        this.delegate = new AtomicInteger(0);
        return;
    }
  }

  /**
   * Stores the object as given, with no type check; the first method that casts it finds any
   * mismatch.
   */
  public ComponentHolder(Object obj) {
    this.delegate = obj;
  }

  public ComponentHolder() {
  }

  /**
   * Copies each bundle entry into a nested object, so the result has the shape {"name": eventName,
   * "parameters": {...}}; for example "open" with a bundle holding a=1 gives name "open" and
   * parameters {"a":1}. A null bundle throws a NullPointerException at keySet.
   */
  public static String buildEventJson(String eventName, Bundle params) throws JSONException {
    JSONObject jsonObject = new JSONObject();
    JSONObject jsonParams = new JSONObject();
    for (String key : params.keySet()) {
      jsonParams.put(key, params.get(key));
    }
    jsonObject.put("name", eventName);
    jsonObject.put("parameters", jsonParams);
    return jsonObject.toString();
  }

  public DrmSession.DrmSessionException getDrmSessionException() {
    return (DrmSession.DrmSessionException) this.delegate;
  }

  /**
   * Passes the application context, so the store is built from it rather than from the caller's
   * context; the nested synchronized call re-enters the same class lock.
   */
  public static synchronized ComponentHolder getInstance(Context appContext) {
    return initInstance(appContext.getApplicationContext());
  }

  /**
   * Once sInstance is set, later calls return it and ignore their context argument.
   */
  public static synchronized ComponentHolder initInstance(Context context) {
    if (sInstance != null) {
      return sInstance;
    }
    ComponentHolder maybe = new ComponentHolder();
    PreferenceStore preferenceStore = PreferenceStore.of(context);
    maybe.delegate = preferenceStore;
    // The store is loaded before any key is read, so the lookups below see stored values.
    preferenceStore.load();
    String defaultAccName = preferenceStore.getString("defaultGoogleSignInAccount");
    // A null or empty account name skips the options lookup.
    if (!TextUtils.isEmpty(defaultAccName)) {
      String optionsKey = PreferenceStore.keyFor("googleSignInOptions", defaultAccName);
      String optionsStr = preferenceStore.getString(optionsKey);
      if (optionsStr != null) {
        // A JSONException from the stored options is swallowed, so unreadable options do not stop
        // the instance from being created.
        try {
          GoogleSignInOptions.fromJson(optionsStr);
        }
        catch (JSONException ignored) {
        }
      }
    }
    // Assigned only after loading completes, so if load throws, sInstance stays null and the next
    // call tries again.
    sInstance = maybe;
    return maybe;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    FloatingToolbarLayout layout = (FloatingToolbarLayout) this.delegate;
    // Insets are stored only when at least one margin flag is set; either way the insets are
    // returned unchanged and are not consumed.
    if (layout.marginLeftSystemWindowInsets || layout.marginRightSystemWindowInsets || layout.marginTopSystemWindowInsets || layout.marginBottomSystemWindowInsets) {
      Insets insets = windowInsets.getInsets(143);
      layout.bottomInset = insets.bottom;
      layout.topInset = insets.top;
      layout.rightInset = insets.right;
      layout.leftInset = insets.left;
      // Runs after all four inset fields are written, so the margins are computed from one
      // consistent set.
      layout.updateMargins();
    }
    return windowInsets;
  }

  @Override
  public void onAction(Object action) {
    ((ActionHandler) this.delegate).invoke(action);
  }

  public void onReady(EventDispatcher ready) {
  }

  /**
   * Writes a start-group tag, the message body through the schema, then an end-group tag with the
   * same field number; the body sits between the two tags, so the order cannot change.
   */
  public void writeGroup(int fieldNumber, Object group, ProtoSchema writer) {
    ProtoOutput output = (ProtoOutput) this.delegate;
    MessageLite message = (MessageLite) group;
    output.writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
    writer.writeTo(message, output.wrapper);
    output.writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
  }

  @Override
  public void onCloseMenu(ActionMenu menu, boolean moved) {
    ThemeRefreshable ref = (ThemeRefreshable) this.delegate;
    ref.closeMenu(menu);
  }

  @Override
  public boolean onVerify(Verifier verifier) {
    // The delegate is a TaskHolder whose target is a TaskRunner; a RunnerTask is queued on that
    // runner's serial executor, and the method returns false whatever the verifier holds.
    TaskHolder self = (TaskHolder) this.delegate;
    TaskRunner runner = (TaskRunner) self.target;
    TaskExecutor executor = runner.executor;
    RunnerTask task = new RunnerTask(runner, 3);
    ((SerialTaskExecutor) executor).execute(task);
    return false;
  }

  /**
   * Loads Consumer through the delegate class loader, creates a proxy that sends its calls to a
   * ConsumerHandler, and registers it by reflection; the returned subscription keeps the remove
   * method, the client and the same proxy, so removal passes the exact instance that was added.
   */
  public ListenerSubscription addWindowLayoutListener(Object windowInfoClient, KClass consumedType, HomeActivity activity, Function1 consumer) {
    try {
      ConsumerHandler handler = new ConsumerHandler(consumedType, consumer);
      ClassLoader loader = (ClassLoader) this.delegate;
      Object proxy = Proxy.newProxyInstance(loader, new Class[]{loader.loadClass("java.util.function.Consumer")}, handler);
      Class<?> clazz = windowInfoClient.getClass();
      Class<?> consumerClass = loader.loadClass("java.util.function.Consumer");
      clazz.getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass).invoke(windowInfoClient, activity, proxy);
      Method removeMethod = windowInfoClient.getClass().getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer"));
      return new ListenerSubscription(removeMethod, windowInfoClient, proxy);
    }
    catch (Throwable ignored) {
      // rethrow always throws, so this throw is never reached and only lets the method end without
      // a return value; any failure leaves unchanged and undeclared.
      throw rethrow(ignored);
    }
  }

  @Override
  public void onProgress(Loadable call, long totalBytes, long currentBytes, boolean done) {
    // The progress arguments are not read; each progress call reports the request to the target as
    // canceled.
    DataLoadable request = (DataLoadable) call;
    LoadTarget callback = (LoadTarget) this.delegate;
    callback.onCanceled(request);
  }

  @Override
  public void onSurfaceReady() {
    // Frame state is updated only when a surface is attached; with no surface the call does
    // nothing.
    SurfaceRenderer self = (SurfaceRenderer) this.delegate;
    if (self.surface != null) {
      self.updateFrameState(0, 1);
    }
  }

  public void onSetup(EventDispatcher readyObserver) {
  }

  @Override
  public void stopFling() {
    NestedScrollView self = (NestedScrollView) this.delegate;
    // Core 1.6.0 keeps the scroller private: a fling of 0 takes the running fling's place.
    self.fling(0);
  }

  /**
   * An IOException is swallowed, and the method then returns whatever text had been written so
   * far, which may be partial.
   */
  public String toJson(Object obj) {
    StringWriter writer = new StringWriter();
    try {
      SerializerConfig config = (SerializerConfig) this.delegate;
      JsonEncoder encoder = new JsonEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
      encoder.encode(obj);
      encoder.finish();
      encoder.jsonWriter.flush();
    }
    catch (IOException ignored) {
    }
    return writer.toString();
  }

  public Retryable wrapWithDelay(Retryable maybe) {
    // A ScheduledRetryable is returned as is, so its delay is not applied twice. Anything else is
    // wrapped with the provider delay.
    return maybe instanceof ScheduledRetryable ? maybe : new DelayedRetryable(((DelayProvider) this.delegate).getDelayMillis(), maybe);
  }

  @Override
  public NamedItem2 getItem() {
    return (NamedItem2) this.delegate;
  }

  @Override
  public void onRelease() {
    Releasable releasable = ((SurfaceRenderer) this.delegate).releasable;
    if (releasable != null) {
      releasable.release();
    }
  }

  /**
   * Always reports 1, whatever the delegate holds.
   */
  @Override
  public int getFlags() {
    return 1;
  }

  @Override
  public int compareTime(long timestamp) {
    // A negative timestamp gives 0, while zero or any positive value gives -1; for example -5
    // gives 0 and 100 gives -1.
    return timestamp < 0 ? 0 : -1;
  }

  /**
   * Forwards the bundle to the AnalyticsBridge delegate under two fixed strings.
   */
  @Override
  public void logEvent(Bundle params) {
    ((AnalyticsBridge) this.delegate).logEvent("clx", "_ae", params);
  }

  @Override
  public Loader.LoadErrorAction onRetry(Loadable call, IOException exception, int attempt) {
    // Reports the error, passes it to the target's onError and returns DONT_RETRY, so the loader
    // never retries, whatever the attempt count.
    DataLoadable request = (DataLoadable) call;
    LoadTarget callback = (LoadTarget) this.delegate;
    EventDispatcher observer = callback.eventDispatcher;
    Object tag = LoadInfo.idSource;
    long id = request.taskId;
    Uri url = request.dataSpec.uri;
    LoadInfo event = new LoadInfo();
    int code = request.dataType;
    // Calling getClass here throws a NullPointerException if the target has no event dispatcher.
    observer.getClass();
    long eventTime;
    // usToMs returns C.TIME_UNSET unchanged, so both times in the MediaLoadData below stay unset.
    eventTime = Util.usToMs(C.TIME_UNSET);
    MediaLoadData info = new MediaLoadData(code, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, eventTime, eventTime);
    observer.dispatch(new LoadErrorEvent(observer, event, info, exception, true));
    callback.errorPolicy.getClass();
    callback.onError(exception);
    return Loader.DONT_RETRY;
  }

  public int getVersion() {
    return 1;
  }

  @Override
  public long getDelay(int attempt) {
    // Only attempt 0 is accepted; any other value throws an IllegalArgumentException, and attempt
    // 0 gets no delay.
    Assertions.checkArgument(attempt == 0);
    return 0L;
  }

  @Override
  public void onError(Exception error) {
    ((TaskCallback) this.delegate).complete(ResultKt.createFailure(error));
  }

  public void setFlagAndNotify(int flag, boolean enabled) {
    FlagSet.Builder self = (FlagSet.Builder) this.delegate;
    if (enabled) {
      // Only an enabled flag changes the builder.
      self.add(flag);
    } else {
      self.getClass();
    }
  }

  @Override
  public List getList(long limit) {
    // A negative limit gives the immutable empty list; otherwise the delegate list itself is
    // returned, not a copy, and the limit does not cap its size.
    return limit >= 0 ? (List) this.delegate : Collections.EMPTY_LIST;
  }

  @Override
  public void setConfig(BreadcrumbSink config) {
    this.delegate = config;
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
  }

  @Override
  public void setItem(NamedItem2 item) {
    this.delegate = item;
  }

  @Override
  public Object get() {
    // The delegate is a ContextHolder whose own delegate is the Context; each call builds a new
    // ContextResource.
    Context context = (Context) ((ContextHolder) this.delegate).delegate;
    return new ContextResource(context);
  }

  @Override
  public void setResult(int statusCode, Object payload) {
    // The status code reaches the receiver for every status, including the three failure codes
    // tested here.
    if (statusCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || statusCode == ProfileInstaller.RESULT_IO_EXCEPTION || statusCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
      Throwable throwable = (Throwable) payload;
    }
    ((ProfileInstallReceiver) this.delegate).setResultCode(statusCode);
  }

  @Override
  public void onEnd(Loadable call, long totalBytes, int contentLength) {
  }

  @Override
  public boolean scrollBy(float distance) {
    // A zero distance returns false and leaves any running fling alone.
    if (distance == 0.0f) {
      return false;
    }
    // The running fling is stopped before the new one starts; the float is truncated toward zero,
    // so 2.9 flings by 2.
    stopFling();
    NestedScrollView self = (NestedScrollView) this.delegate;
    self.fling((int) distance);
    return true;
  }

  @Override
  public void onEvent(String eventName, Bundle params) {
    BreadcrumbSink config = (BreadcrumbSink) this.delegate;
    // With no config set, as on INSTANCE, the event is dropped without error.
    if (config != null) {
      try {
        String message = "$A$:" + buildEventJson(eventName, params);
        CrashCore logger = config.core;
        // The timestamp is relative to the core's start time: a start at 1000 ms and a current
        // time of 1500 ms give 500.
        long timestamp = System.currentTimeMillis() - logger.startTime;
        ((TaskQueue) logger.backgroundWorker.queue).submit(new DeferredTask(logger, timestamp, message, 0));
      }
      catch (JSONException ignored) {
      }
    }
  }

  public void clearPreferences() {
    ((SignInHolder) this.delegate).storage.clearStorageLocked();
  }

  @Override
  public boolean onMenuOpened(ActionMenu menu) {
    ThemeRefreshable refreshable = (ThemeRefreshable) this.delegate;
    // The window callback may be null; the menu is reported as opened either way.
    Window.Callback callback = refreshable.menuHost.getCallback();
    if (callback != null) {
      callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
    }
    return true;
  }

  @Override
  public float getScrollFactor() {
    NestedScrollView self = (NestedScrollView) this.delegate;
    // The platform scroll factor is negated before it is returned.
    return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(self.getContext()), self.getContext());
  }

  @Override
  public void onSurfaceUpdate() {
    // The surface is marked as reported whenever one exists, even when no handler is available to
    // post the notice.
    SurfaceRenderer self = (SurfaceRenderer) this.delegate;
    Surface surface = self.surface;
    if (surface != null) {
      VideoEventDispatcher holder = self.eventDispatcher;
      Handler handler = (Handler) holder.handler;
      if (handler != null) {
        long now = SystemClock.elapsedRealtime();
        handler.post(new DeferredTask(holder, surface, now));
      }
      self.surfaceReported = true;
    }
  }

  /**
   * Holds both this object's monitor and the store's lock while clearing; apply writes
   * asynchronously, and the finally block releases the lock even if the edit throws.
   */
  public synchronized void clearStorageLocked() {
    PreferenceStore store = (PreferenceStore) this.delegate;
    store.lock.lock();
    try {
      store.prefs.edit().clear().apply();
    }
    finally {
      store.lock.unlock();
    }
  }

  @Override
  public void onStart(Loadable call, long contentLength, long totalBytes) {
    DataLoadable request = (DataLoadable) call;
    // Dispatches a load event, then sets the target's elapsed offset to the request result minus
    // contentLength before calling onLoaded; a result of 5000 and a length of 1200 give 3800.
    LoadTarget callback = (LoadTarget) this.delegate;
    Object tag = LoadInfo.idSource;
    long id = request.taskId;
    Uri url = request.dataSpec.uri;
    LoadInfo event = new LoadInfo();
    callback.errorPolicy.getClass();
    EventDispatcher observer = callback.eventDispatcher;
    int code = request.dataType;
    observer.getClass();
    long eventTime;
    eventTime = Util.usToMs(C.TIME_UNSET);
    MediaLoadData info = new MediaLoadData(code, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, eventTime, eventTime);
    observer.dispatch(new LoadEvent(observer, event, info, 0));
    // The result is unboxed from Long, so a null result throws a NullPointerException here.
    callback.elapsedOffset = (Long) request.result - contentLength;
    callback.onLoaded(true);
  }

  public CryptoConfig getCallbackOrNull() {
    return null;
  }

  /**
   * Wraps the sensor set and the provider list into one SensorEvent and posts it to the EventQueue
   * delegate.
   */
  public void dispatchEvents(SensorSet sensors, List providers) {
    ((EventQueue) this.delegate).post(new SensorEvent(sensors, providers));
  }

  @Override
  public void onInit(WebContent webView) {
  }

  public boolean isEnabledFor(String key) {
    return false;
  }

  public UUID getUuid() {
    return C.UUID_NIL;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so no check runs and the original throwable propagates as
    // it is.
    throw (T) thrown;
  }
}
