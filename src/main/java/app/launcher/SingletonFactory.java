/*
 * Builds the objects for a Koin definition. Each instance is made with a fixed id, and invoke
 * switches on it to make one type. Dependencies are fetched from the Koin scope with get, and the
 * Android context comes from androidContext. The parameters holder is never read, and most cases
 * take no dependencies. The one type whose case is found first is the only thing that decides what
 * comes back.
 */
package app.launcher;

import static app.launcher.ClassReferences.get;

import android.content.Context;

import dralalio.launcher.theming.WallpaperThemeController;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes the type of each of ModuleRegistry's SingletonFactory definitions, one case per number, from the scope.
 */
public final class SingletonFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Set once in the constructor; every invoke takes the same case.
     */
    private final int id;

    public SingletonFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (id) {
            case 0:
                return new AppIconCache();
            case 1:
                return new LayoutController();
            case 2:
                return new ItemDecorator();
            // The loader takes the Android context and six dependencies from the scope, in this
            // order.
            case 3: {
                Context context = ModuleExtKt.androidContext(scope);
                return new ThemedIconLoader(context, get(scope, ThemeHost.class), get(scope, ThemeSource.class),
                        get(scope, UserProvider.class), get(scope, IconScope.class), get(scope, ThemeAppearanceSource.class),
                        get(scope, IconThemeSource.class));
            }
            case 4: {
                // ThemeSource is fetched only to read iconSize(), which is passed as a value and
                // not as a dependency.
                ThemeSource themes = get(scope, ThemeSource.class);
                return new IconLoaderImpl(ModuleExtKt.androidContext(scope), get(scope, UserHandleProvider.class),
                        get(scope, IconDispatcher.class), themes.iconSize(), get(scope, IconCacheImpl.class));
            }
            case 5:
                return new ColorPickerPresentation();
            case 6:
                return new DateTimeFormatter();
            case 7:
                return new BlurView();
            case 8:
                return new SearchProvider();
            case 9:
                // Returns the existing shared INSTANCE instead of making a new object.
                return AnimationSettings.INSTANCE;
            case 10:
                return new RendererBlurAnimatorFactory();
            case 11:
                return new DrawerTouchListener();
            case 12:
                return new Swipeable();
            case 13:
                return new DirectoryProvider(ModuleExtKt.androidContext(scope));
            case 14:
                return new dralalio.launcher.text.TextCache();
            case 15:
                return new IconShapeProvider();
            case 16:
                return new WallpaperThemeController(ModuleExtKt.androidContext(scope), get(scope, ThemeSource.class));
            case 17:
                return new ColorPicker();
            case 18:
                return new ColorSchemeProvider();
            case 19:
                return new AccentColorProvider();
            case 20:
                return new RecoverDialogActivatable();
            case 21:
                return new OpenOnboardingActivity();
            case 22:
                return new ResetInstall();
            case 23:
                return new ResetCurrentPresetActivatable();
            case 24:
                return new UpdateInstalledAppsActivatable();
            case 25:
                return new PermissionHandler();
            case 26:
                return new GridSizeProvider();
            case 27:
                return new LauncherHelper();
            case 28:
                return new ShortcutHelper();
            // Any other id, including negatives and anything from 29 up, makes
            // PermissionPersistence.
            default:
                return new PermissionPersistence();
        }
    }
}
