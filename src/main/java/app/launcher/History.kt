package app.launcher

/** The user's history, as handed to the onboarding dialogs. */
open class History
