package app.launcher

import dralalio.launcher.usage.survey.SurveyQuestionType

/** One row of the SurveyResponse table. */
data class Answer(
    val type: SurveyQuestionType,
    val text: String,
    val id: String,
    val value: String,
    val display: String,
    val timestamp: Long,
    val timeZoneOffset: Int,
    val uploadTimestamp: Long,
    val flags: Int,
)
