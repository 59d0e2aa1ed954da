/*
 * A Koin definition function: the id fixed at construction picks which object invoke builds,
 * resolving its dependencies from the scope, and the parameters are not read. Ids 23 to 28 each
 * build their own type, and any other id gives a BlurModuleFactory.
 */
package app.launcher;

import static app.launcher.ClassReferences.get;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;

import dralalio.launcher.text.AppPrefs;

import kotlin.jvm.functions.Function2;

import launcher.PremiumManager;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes the type of each of ModuleRegistry's ContributionFactory definitions, one case per number, from the scope.
 */
public final class ContributionFactory implements Function2<Scope, ParametersHolder, Object> {
    private final int id;

    public ContributionFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (id) {
            case 23:
                return new BlurDrawerEffect();
            case 24: {
                // Case 24 needs an Android context registered with Koin; that context also opens
                // the default shared preferences.
                Context context = ModuleExtKt.androidContext(scope);
                // AppPrefs is handed over as a lambda inside LazyValue rather than built here.
                return new FontCacheManager(get(scope, PremiumManager.class), context,
                        new LazyValue(() -> new AppPrefs(PreferenceManager.getDefaultSharedPreferences(context))),
                        get(scope, DirectoryProvider.class));
            }
            case 25:
                return new ViewBinderImpl();
            case 26:
                return new JobExecutor();
            case 27:
                return new Persistence();
            case 28:
                // Gives the shared FirebaseMessaging instance, not a new object.
                return FirebaseMessaging.getInstance();
            default:
                return new BlurModuleFactory();
        }
    }
}
