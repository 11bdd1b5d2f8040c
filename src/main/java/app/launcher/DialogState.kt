package app.launcher

import androidx.lifecycle.MutableLiveData

/** What an onboarding dialog has reached: the stages asked of it and whether the terms are accepted. */
class DialogState {
    /**
     * Holds null until a stage is first posted; observers get only the latest value.
     */
    val events = MutableLiveData<Int>()
    var hasAcceptedTerms = false
}
