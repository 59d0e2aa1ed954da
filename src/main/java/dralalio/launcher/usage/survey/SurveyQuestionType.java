package dralalio.launcher.usage.survey;

/**
 * The kinds of question a usage survey asks.
 */
public enum SurveyQuestionType {
}
