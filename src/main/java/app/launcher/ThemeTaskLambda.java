/*
 * Runs one of eleven small background tasks for a launcher, chosen by resumeIndex. The tasks are:
 * starting one job per wallpaper palette item, pruning unlisted files from a directory, building a
 * themed icon state, loading a survey, importing a font from a content URI into a cache directory,
 * resolving locations by cached lookup or by geocoding a name, reading a restored widget's label,
 * and loading a widget preview. Each instance pairs a receiver object with one captured value, and
 * createCopy re-casts both according to the index. The coroutine runtime calls invoke, which makes
 * a fresh copy bound to the given continuation and runs invokeSuspend once with Unit as the resume
 * value.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;

import dralalio.launcher.backup.widgets.WidgetBackupper;
import dralalio.launcher.theming.WallpaperThemeController;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.usage.survey.SurveyController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import launcher.PremiumManager;

// Several suspend lambda bodies merged into one class; resumeIndex selects which body runs.
public final class ThemeTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses which body invokeSuspend runs, and which types createCopy casts receiver
     * and capture to. Case 0 is the only one built through the two-argument constructor. Any index
     * other than 0 to 9 falls to the default body, which is the widget-preview one.
     */
    public final int resumeIndex;
    /**
     * Second input of the body besides receiver: the activity for body 0, then a name set, a
     * drawable, an item reference, a URI, a Completion, a location name, a Location, a restored
     * widget record or a Context, with its type fixed per index by createCopy.
     */
    public final Object capture;
    /**
     * Object whose fields the body reads; for body 0 it is the coroutine scope handed to
     * createCopy, while for every other index it is set once by the constructor and the scope
     * passed to invoke is ignored.
     */
    public Object receiver;

    /**
     * Used for body 0 only. The scope is not known yet, so receiver stays null until
     * createCopy gives a copy its receiver.
     */
    public ThemeTaskLambda(ThemesActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 contract of invoke, which takes a scope and a
        // continuation.
        super(2, continuation);
        resumeIndex = 0;
        capture = activity;
    }

    /**
     * General constructor for bodies 1 and up; receiver and capture must have the types createCopy
     * casts to for that index, or the first copy throws ClassCastException.
     */
    public ThemeTaskLambda(Object receiver, Object capture, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Returns a new instance for each run, so one lambda value can be invoked repeatedly without
     * runs sharing a receiver. Only index 0 uses value, storing the scope as the copy's receiver;
     * the other indexes carry the original receiver and capture across and drop value. The default
     * branch fixes the index at 10, so any unknown index copies into the default body.
     */
    @Override
    public final Continuation createCopy(Continuation continuation, Object value) {
        switch (resumeIndex) {
            case 0:
                {
                    ThemeTaskLambda copy = new ThemeTaskLambda((ThemesActivity) capture, continuation);
                    copy.receiver = value;
                    return copy;
                }
            case 1:
                return new ThemeTaskLambda((WallpaperThemeController) receiver,
                        (Set) capture, continuation, 1);
            case 2:
                return new ThemeTaskLambda((ThemedIconHolder) receiver,
                        (Drawable) capture, continuation, 2);
            case 3:
                return new ThemeTaskLambda((SurveyController) receiver,
                        (ItemRef) capture, continuation, 3);
            case 4:
                return new ThemeTaskLambda((FontCacheManager) receiver,
                        (Uri) capture, continuation, 4);
            case 5:
                return new ThemeTaskLambda((SuspendOwner) receiver,
                        (Completion) capture, continuation, 5);
            case 6:
                return new ThemeTaskLambda((LocationHolder) receiver,
                        (Completion) capture, continuation, 6);
            case 7:
                return new ThemeTaskLambda((LocationHolder) receiver,
                        (String) capture, continuation, 7);
            case 8:
                return new ThemeTaskLambda((LocationHolder) receiver,
                        (Location) capture, continuation, 8);
            case 9:
                return new ThemeTaskLambda((WidgetBackupper) receiver,
                        (RestoredWidgetRecord) capture, continuation, 9);
            default:
                return new ThemeTaskLambda((WidgetInfoHolder) receiver,
                        (Context) capture, continuation, 10);
        }
    }

    /**
     * Every branch does the same thing: copy with the given continuation and scope, then run the
     * body with Unit. Casting value to ParserProvider up front means a non-null scope of another
     * type fails with ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int resumeIndex = this.resumeIndex;
        ParserProvider scope = (ParserProvider) value;
        Continuation cont = (Continuation) continuation;
        switch (resumeIndex) {
            case 0:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((ThemeTaskLambda) createCopy(cont, scope))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each body first calls ResultKt.throwOnFailure, which throws the exception held in value when
     * the resumed result is a failure. The variable small is the loop counter in body 1 and a
     * directory flag in body 4; returnValue starts null, and that null is the result whenever a
     * body finds nothing to return.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            int resumeIndex = this.resumeIndex;
            int small = 0;
            Object returnValue = null;
            Object captured = capture;
            switch (resumeIndex) {
                case 0:
                    {
                        ParserProvider scope = (ParserProvider) receiver;
                        ResultKt.throwOnFailure(value);
                        ItemSourceCompanion companion = ItemSource.Companion;
                        BaseActivity activity = (ThemesActivity) captured;
                        ThemesActivityCompanion themesCompanion = ThemesActivity.Companion;
                        ThemeColorPaletteState paletteState = activity.getWallpaperPaletteSource().themeColorPaletteState;
                        ThemeColorPaletteState paletteStateOrNull = paletteState == null ? null : paletteState;
                        companion.getClass();
                        // getItems receives null whenever the activity's palette source holds no
                        // palette state.
                        ArrayList items = ItemSourceCompanion.getItems(paletteStateOrNull);
                        int capacity = CapacityHelper.computeCapacity(items, 10);
                        ArrayList launched = new ArrayList<>(capacity);
                        int size = items.size();
                        int index = 0;
                        // One job is started in the scope for each item, with the item and the
                        // activity passed to WallpaperJob; the returned list holds launch's
                        // results in item order, and an empty item list gives an empty result
                        // list.
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            NamedEntry namedItem = (NamedEntry) item;
                            launched.add(CoroutineLauncher.launch(scope, null, 0,
                                    new WallpaperJob(namedItem, activity, null, 24), 3));
                        }
                        return launched;
                    }
                case 1:
                    {
                        Unit unit = Unit.INSTANCE;
                        ResultKt.throwOnFailure(value);
                        try {
                            // File.listFiles returns null when the path is not a directory or
                            // cannot be read; the body then returns null rather than Unit.
                            File[] files = ((WallpaperThemeController) receiver).wallpaperPaletteSource
                                    .getValue().listFiles();
                            if (files == null) {
                                return returnValue;
                            }
                            Set set = (Set) captured;
                            int length = files.length;
                            for (; small < length; small++) {
                                File file = files[small];
                                // Only regular files whose names are missing from the set are
                                // deleted; for example, with a.png and b.png present and the set
                                // {a.png}, only b.png goes. Subdirectories are skipped and the
                                // result of delete is ignored.
                                if (file.isFile() && !set.contains(file.getName())) {
                                    file.delete();
                                }
                            }
                        } catch (SecurityException e) {
                            // A SecurityException stops the loop partway, is logged, and the body
                            // still returns Unit.
                            ErrorLogger.log(e);
                        }
                        returnValue = unit;
                        return returnValue;
                    }
                case 2:
                    ResultKt.throwOnFailure(value);
                    // Builds a themed icon from the captured drawable with the holder's icon
                    // helper and wraps it in a state object, which is the body's result.
                    return ThemeStateFactory.createState(LauncherUtilsKt.createUserIcon(
                            ((ThemedIconLoader) ((ThemedIconHolder) receiver).loader).getIconHelper(),
                            (Drawable) captured, null, false, 14), 0, 3);
                case 3:
                    ResultKt.throwOnFailure(value);
                    // Body 3 loads the survey for the captured item from the controller's store
                    // and returns it unchanged.
                    return ((SurveyController) receiver).store
                            .loadSurvey((ItemRef) captured);
                case 4:
                    {
                        Uri uri = (Uri) captured;
                        ResultKt.throwOnFailure(value);
                        FontCacheManager fontCache = (FontCacheManager) receiver;
                        Context context = fontCache.context;
                        // Without premium, no file is read and the result is null.
                        if (((PremiumManager) fontCache.cacheDirProvider).getPremiumInfo().isPremium) {
                            // A null FileInfo, a null base name or a URI that cannot be opened
                            // each end the body with null and nothing written.
                            FileInfo fileInfo = UriInfoReader.read(context, uri);
                            if (fileInfo != null) {
                                // Only the last path segment of the reported name is used, so the
                                // copy lands directly in the chosen directory.
                                String fileName = baseFileName((String) fileInfo.name);
                                if (fileName != null) {
                                    InputStream stream = null;
                                    try {
                                        // FileNotFoundException and SecurityException are
                                        // swallowed here and leave stream null.
                                        stream = context.getContentResolver().openInputStream(uri);
                                    } catch (FileNotFoundException | SecurityException ignored) {}
                                    if (stream != null) {
                                        // Files up to 8 MB go to the regular directory, larger ones to "no-backup".
                                        if (fileInfo.size <= 8000000L) {
                                            // For example, a reported size of 5,000,000 bytes sets
                                            // small to 1, while 9,000,000 leaves it at 0.
                                            small = 1;
                                        }
                                        Exception error;
                                        l1: {
                                            File file;
                                            try {
                                                File file1;
                                                if (small != 0) {
                                                    // With small set, the regular font directory is
                                                    // used; otherwise the target is a no-backup
                                                    // subdirectory of the provider's directory, created
                                                    // by ensureDir if needed.
                                                    file1 = fontCache.getFontDirectory2();
                                                } else {
                                                    FontDirectoryStore fontDirectoryStore = fontCache.fontDirectoryHolder;
                                                    KProperty property = FontCacheManager.propertyDelegates[1];
                                                    File file2 = ((DirectoryProvider) fontDirectoryStore.dirProvider)
                                                            .getDirectory();
                                                    file1 = new File(file2, "no-backup");
                                                    DirectoryProvider.ensureDir(file1);
                                                }
                                                file = new File(file1, fileName);
                                            } catch (Exception ex) {
                                                // If choosing the directory fails, the input stream
                                                // is closed with the exception attached and control
                                                // jumps to the log at the end, with no file created.
                                                PaletteStateFactory.closeSafely(stream, ex);
                                                error = ex;
                                                break l1;
                                            }
                                            Throwable failure;
                                            l2: {
                                                FileOutputStream outputStream;
                                                try {
                                                    // From here on, failures are collected in failure
                                                    // and handled after block l2, which also closes the
                                                    // input stream.
                                                    outputStream = new FileOutputStream(file);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break l2;
                                                }
                                                try {
                                                    ViewInflater.copy(stream, outputStream);
                                                } catch (Throwable t) {
                                                    try {
                                                        throw t;
                                                    } catch (Throwable t2) {
                                                        try {
                                                            // A copy failure closes the output stream first,
                                                            // with the failure attached, then falls through to
                                                            // the l2 handler, which closes the input stream.
                                                            PaletteStateFactory.closeSafely(outputStream, t);
                                                            throw t2;
                                                        } catch (Throwable t3) {
                                                            failure = t3;
                                                            break l2;
                                                        }
                                                    }
                                                }
                                                try {
                                                    // Output is closed before validation so the written
                                                    // bytes are complete on disk when the file is read
                                                    // back.
                                                    outputStream.close();
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break l2;
                                                }
                                                try {
                                                    stream.close();
                                                    // A file that decodeBitmap cannot read is deleted
                                                    // and the body returns null.
                                                    if (BitmapDecoder.decodeBitmap(file) == null) {
                                                        file.delete();
                                                        return returnValue;
                                                    }
                                                    // Only files in the regular directory go through
                                                    // evictFontsFor; if it returns false, the new file
                                                    // is deleted and null returned. Files in the
                                                    // no-backup directory skip this check.
                                                    if (small != 0 && !fontCache.evictFontsFor(file)) {
                                                        file.delete();
                                                        return returnValue;
                                                    }
                                                    return file;
                                                } catch (Exception t) {
                                                    // Exceptions from closing the input stream or from
                                                    // validation are logged at the end, and the body
                                                    // returns null.
                                                    error = t;
                                                    break l1;
                                                }
                                            }
                                            try {
                                                throw failure;
                                            } catch (Throwable t) {
                                                try {
                                                    // The input stream is closed with the first failure
                                                    // attached, then that failure is rethrown and caught
                                                    // as error for logging. A failure that is an Error
                                                    // rather than an Exception is not caught here and
                                                    // leaves the method through the outer handler.
                                                    PaletteStateFactory.closeSafely(stream, failure);
                                                    throw t;
                                                } catch (Exception t2) {
                                                    error = t2;
                                                }
                                            }
                                        }
                                        // The logging step is shared by the directory, copy, close
                                        // and validation failures above; after it the body returns
                                        // null rather than a file.
                                        ErrorLogger.log(error);
                                    }
                                }
                            }
                        }
                        return returnValue;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(value);
                        LocationSource locationSource = ((SuspendOwner) receiver).locationSource;
                        Completion completion = (Completion) captured;
                        // Body 5 passes the captured Completion to the resolver's cached lookup
                        // and returns that lookup's result as is.
                        return ((LocationResolver) locationSource).fetchCachedItem(completion);
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(value);
                        LocationSource resolver = ((LocationHolder) receiver).resolver;
                        Completion completion = (Completion) captured;
                        // Body 6 does the same lookup as body 5, but takes the resolver from a
                        // LocationHolder.
                        return ((LocationResolver) resolver).fetchCachedItem(completion);
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(value);
                        LocationSource resolver = ((LocationHolder) receiver).resolver;
                        String locationName = (String) captured;
                        LocationResolver resolverImpl = (LocationResolver) resolver;
                        resolverImpl.getClass();
                        Context context = resolverImpl.context;
                        Locale locale = Locale.getDefault();
                        // Asks the platform geocoder, using the default locale, for at most 3
                        // matches; an I/O failure from it propagates through the outer handler.
                        Iterable fromLocationName = new Geocoder(context, locale).getFromLocationName(locationName, 3);
                        List list;
                        if (fromLocationName != null) {
                            ArrayList list1 = new ArrayList<>();
                            list = list1;
                            for (Object item : fromLocationName) {
                                Object addressObj;
                                Object itemObj = addressObj = item;
                                Address address = (Address) addressObj;
                                // A match is kept only when it has both coordinates and
                                // getAddressLabel gives a non-empty label.
                                if (address.hasLatitude() && address.hasLongitude()) {
                                    String label = ColorContrast.getAddressLabel(address);
                                    if (label != null && label.length() != 0) {
                                        list1.add(itemObj);
                                    }
                                }
                            }
                        } else {
                            list = null;
                        }
                        // The first kept address wins; a null result list or a list with nothing
                        // kept yields null.
                        Address address = (Address) CollectionJoiner.firstOrNull(list == null
                                ? ItemKind.empty : list);
                        if (address != null) {
                            // Coordinates are narrowed to float, which keeps them to within a few
                            // millionths of a degree; for example, 48.8566139 becomes about
                            // 48.856614.
                            float latitude = (float) address.getLatitude();
                            float longitude = (float) address.getLongitude();
                            Completion completion = new Completion(latitude, longitude);
                            returnValue = new ResolvedAddress(completion, address);
                        }
                        return returnValue;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(value);
                        LocationSource resolver = ((LocationHolder) receiver).resolver;
                        Location location = (Location) captured;
                        // Body 8 wraps the captured Location in a Completion and returns the
                        // resolver's cached lookup for it.
                        Completion completion = new Completion(location);
                        return ((LocationResolver) resolver).fetchCachedItem(completion);
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure(value);
                        ProviderHolder provider = ((WidgetBackupper) receiver).providerHolder;
                        ItemRef itemRef = ((RestoredWidgetRecord) captured).item;
                        // Loads entries for the restored widget's item and keeps only the first,
                        // if any.
                        NamedEntry namedItem = (NamedEntryImpl) CollectionJoiner.firstOrNull(provider
                                .load(itemRef, false));
                        if (namedItem != null) {
                            returnValue = namedItem.label;
                        }
                        // The result is the first entry's label, or an empty string when load
                        // finds nothing or the label is null, so this body never returns null.
                        return returnValue == null ? "" : returnValue;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(value);
                        WidgetInfoHolder holder = (WidgetInfoHolder) receiver;
                        AppWidgetProviderInfo providerInfo = holder.providerInfo;
                        Context context = holder.context;
                        // The provider's preview image is preferred; density 0 asks for the
                        // current configuration's density.
                        Drawable drawable = providerInfo.loadPreviewImage(context, 0);
                        if (drawable == null) {
                            // Without a preview, the provider icon is themed for the widget's user
                            // and wrapped, together with the captured context, in a WidgetPreview.
                            Drawable drawable1 = providerInfo.loadIcon(context, 0);
                            if (drawable1 != null) {
                                Context context1 = (Context) captured;
                                ThemedIcon icon = LauncherUtilsKt.createUserIcon(((ThemedIconLoader) holder.iconLoader)
                                        .getIconHelper(), drawable1, holder.userInfo.userHandle,
                                        false, 12);
                                returnValue = new WidgetPreview(context1, icon, providerInfo);
                            }
                        } else {
                            returnValue = drawable;
                        }
                        // Null only when neither a preview image nor an icon could be loaded.
                        return returnValue;
                    }
            }
        } catch (Throwable error) {
            // The throwable is rethrown as is, without wrapping, so callers see the original
            // exception type.
            throw rethrow(error);
        }
    }

    /**
     * Keeps only the last segment of a path; for example, "fonts/My.ttf" gives "My.ttf". A null
     * name, an empty segment, "." or ".." gives null, which makes the font import stop without
     * writing.
     */
    private static String baseFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }

    /**
     * Because the generic cast is erased at runtime, any throwable, checked or not, is thrown
     * unchanged. The declared return type lets callers write throw rethrow(e), so the compiler
     * treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
