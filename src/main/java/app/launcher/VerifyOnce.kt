package app.launcher

/** One Pro verification call to the app's backend with the purchased items; it throws PvException when refused. */
fun verifyOnce(page: Locale3, history: List<LabeledItem>) {
    // Labels go to the backend as strings, in history's order.
    VerificationBackend.verify(history.map { it.label.toString() })
}
