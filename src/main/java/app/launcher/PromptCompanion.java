package app.launcher;

/** The companion object of SurveyPrompt; it holds nothing. */
public final class PromptCompanion {
}
