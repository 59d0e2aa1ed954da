package dralalio.launcher.usage.survey;

import app.launcher.ItemRef;

/**
 * Where surveys are kept.
 */
public interface SurveyStore {
    /** The survey stored for ref, or null. */
    Object loadSurvey(ItemRef ref);
}
