package launcher;

/** The host of the pro promotions; OnboardingManager holds it and calls nothing on it yet. */
public final class LauncherCallbacks {
}
