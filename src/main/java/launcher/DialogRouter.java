package launcher;

/** Routes the onboarding's dialogs; OnboardingManager holds it and calls nothing on it yet. */
public final class DialogRouter {
}
