package app.launcher

/** The user's account, as handed to the onboarding dialogs. */
class Account
