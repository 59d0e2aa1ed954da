package launcher;

/** Tracks the onboarding's events; OnboardingManager holds it and calls nothing on it yet. */
public final class EventTracker {
}
