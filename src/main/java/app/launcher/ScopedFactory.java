/*
 * A Koin definition body that builds one object for its id: ids 0 to 25 each map to a type, and
 * every other id builds an InputBarProvider. Most cases call a constructor with no arguments and
 * never read the parameters. Case 0 returns a lambda, and case 19 reads the onboarding repository
 * from the scope.
 */
package app.launcher;

import static app.launcher.ClassReferences.get;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Makes the type of each of ModuleRegistry's ScopedFactory definitions, one case per number, from the scope.
 */
public final class ScopedFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed per definition and the only input that selects a case.
     */
    private final int id;

    public ScopedFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (id) {
            case 0:
                // The callback ignores whatever result it receives and returns Unit, so calling it
                // has no effect.
                return (ResultCallback) result -> Unit.INSTANCE;
            case 1:
                return new PermissionCallback();
            case 2:
                return new ContentChangeNotifier();
            case 3:
                return new ACRAInit();
            case 4:
                return new ApplicationExit();
            case 5:
                return new InterProcessCommunicator();
            case 6:
                return new IconsHandler();
            case 7:
                return new IconPackManager();
            case 8:
                return new PopupManager();
            case 9:
                return new Platform();
            case 10:
                return new FakeE();
            case 11:
                return new TinyDB();
            case 12:
                return new UserEntries();
            case 13:
                return new AppShortcutManager();
            case 14:
                return new UsageTracker();
            case 15:
                return new AccessCheck();
            case 16:
                return new NewUserDialog();
            case 17:
                return new DebugLauncher();
            case 18:
                return new IconPackParser();
            case 19: {
                OnboardingRepository onboarding = get(scope, OnboardingRepository.class);
                // The flag passed is the negation of isDone(), so a finished onboarding gives
                // OnboardingState(false).
                return new OnboardingState(!onboarding.isDone());
            }
            case 20:
                return new Wallpapers();
            case 21:
                return new RendererBlurAnimatorImplFactory();
            case 22:
                return new PresetRegistry();
            case 23:
                return new ShortcutManager();
            case 24:
                return new StartupChecks();
            case 25:
                return new AppLaunchChecks();
            // Ids below 0 or above 25 all land here, so an unexpected id still gets an object
            // instead of an exception.
            default:
                return new InputBarProvider();
        }
    }
}
