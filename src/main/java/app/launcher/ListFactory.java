/*
 * Builds one object per numeric id for dependency injection. Each instance is fixed to an id, and
 * invoke switches on that id to construct a type. Some cases take the Android context or other
 * definitions from the Koin scope. Ids 0 to 28 each map to their own type, and any other id,
 * negative ones included, gives LockableCategories.
 */
package app.launcher;

import static app.launcher.ClassReferences.get;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes the type of each of ModuleRegistry's ListFactory definitions, one case per number, from the scope.
 */
public final class ListFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Set once at construction, so a given ListFactory builds the same type on every call.
     */
    private final int id;

    public ListFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // The parameters argument is read by none of the cases.
        switch (id) {
            case 0:
                return new LauncherSettings();
            case 1:
                return new ActivationHandler();
            case 2:
                return new DebugActionFactory();
            case 3:
                return new ActionRegistry();
            case 4:
                return new CollectorActionProvider();
            case 5:
                // Wraps the package name taken from the scope's Android context.
                return new NamedItemImpl(ModuleExtKt.androidContext(scope).getPackageName());
            case 6:
                return new WallpaperActivatable();
            case 7:
                return new StartActivatable();
            case 8:
                return new StopActivatable();
            case 9:
                return new ResumeActivatable();
            case 10:
                return new BackPressedActivatable();
            case 11:
                return new ModuleCatalog();
            case 12:
                return new PermissionActivatable();
            case 13:
                return new Job();
            case 14:
                return new ServiceCall();
            case 15:
                return new ServiceCallQueue();
            case 16:
                return new PermissionCheck();
            case 17:
                // Resolves SharedPreferences and RemoteFlags from the scope through
                // ClassReferences.get at each invoke.
                return new Repository(get(scope, SharedPreferences.class), get(scope, RemoteFlags.class));
            case 18:
                return new RepositoryApiFactory();
            case 19:
                return new ThemeSource(ModuleExtKt.androidContext(scope));
            // The ParserProvider is resolved once here, and the returned ThemeRepository lambda
            // hands back that same instance on every call.
            case 20: {
                ParserProvider source = get(scope, ParserProvider.class);
                return (ThemeRepository) () -> source;
            }
            case 21:
                return new LauncherState();
            case 22:
                return new dralalio.launcher.play_store.PlayStoreHelper();
            case 23:
                return new Navigator();
            case 24:
                return new ViewStateManager();
            case 25:
                return new MessagingHandler();
            case 26:
                return new FirestoreOnStartupCall();
            case 27:
                return new FirestoreOnShutdownCall();
            case 28:
                return new FirestoreSyncCall();
            // Takes every id not listed, so an id outside 0 to 28 yields LockableCategories
            // instead of an error.
            default:
                return new LockableCategories();
        }
    }
}
