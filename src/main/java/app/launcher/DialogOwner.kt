package app.launcher

import androidx.lifecycle.LifecycleOwner

/** The activity that onboarding dialogs are shown over. */
interface DialogOwner : LifecycleOwner
