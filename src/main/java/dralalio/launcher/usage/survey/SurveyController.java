package dralalio.launcher.usage.survey;

/**
 * Runs the in-app usage surveys.
 */
public final class SurveyController {
    public final SurveyStore store;

    /**
     * store is set once here and never replaced.
     */
    public SurveyController(SurveyStore store) {
        this.store = store;
    }
}
