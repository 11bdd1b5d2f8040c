package dralalio.launcher.usage.survey

/** Which survey question an answer belongs to; stored by name with the answer. */
enum class SurveyQuestionType {
    /**
     * Answers are stored under this name, so renaming the constant unlinks the answers already
     * stored.
     */
    USAGE_BREAKER_OTHER_FEEDBACK,
}
