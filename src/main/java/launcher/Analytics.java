package launcher;

/** The onboarding's analytics; OnboardingManager holds it and calls nothing on it yet. */
public final class Analytics {
}
