package dralalio.launcher.usage.survey

/** The kind of an answer option in a survey's choice question. */
enum class SurveyResponseType {
    OTHER,
    DECLINE_TO_ANSWER,
}
