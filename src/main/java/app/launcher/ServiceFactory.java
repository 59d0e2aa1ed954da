/*
 * A Koin definition body that builds one object for its id, covering ids 9 to 28 and sending every
 * other id to ThemePreferences. Cases 9 and 19 take the Android context from the scope, case 28
 * resolves SharedPreferences from it, and the rest call constructors with no arguments. The
 * parameters are never read.
 */
package app.launcher;

import static app.launcher.ClassReferences.get;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeManagerImpl;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes the type of each of ModuleRegistry's ServiceFactory definitions, one case per number, from the scope.
 */
public final class ServiceFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed per definition and the only input that selects a case.
     */
    private final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (id) {
            // The context's package manager goes both to IconPackContext and to the
            // IconPackFactory it is given.
            case 9: {
                Context context = ModuleExtKt.androidContext(scope);
                return new IconPackContext(context, context.getPackageManager(), new IconPackFactory(context.getPackageManager()));
            }
            case 10:
                return new ImportExportSerializer();
            case 11:
                return new dralalio.launcher.analytics.AnalyticsModule();
            case 12:
                return new ViewExtra();
            case 13:
                return new ViewAction();
            case 14:
                return new DrawerController();
            case 15:
                return new DrawerAdapterFactory();
            case 16:
                return new IDrawer();
            case 17:
                return new ISpecialDrawerExtra();
            case 18:
                return new SwipeActionFactory();
            case 19:
                // The Android context is passed so that the registry can register its component
                // callbacks as soon as it is built.
                return new ScreenRegistry(ModuleExtKt.androidContext(scope));
            case 20:
                return new EditableVoteFactory();
            case 21:
                return new EditableVoteResetFactory();
            case 22:
                return new DrawerNestedScrollingParentHelper();
            case 23:
                return new KeyboardAnimator();
            case 24:
                return new FlagTips();
            case 25:
                return new dralalio.launcher.text.TextFormatter();
            case 26:
                return new TypefaceManager();
            case 27:
                return new WallpaperColors();
            case 28:
                // Resolved from the same scope, so the theme manager reads whichever
                // SharedPreferences the modules bind.
                return new ThemeManagerImpl(get(scope, SharedPreferences.class));
            // Ids below 9, including negative ones, and ids above 28 all give ThemePreferences
            // instead of an exception.
            default:
                return new ThemePreferences();
        }
    }
}
