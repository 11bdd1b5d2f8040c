package app.launcher;

import app.launcher.wrapper.ActionRunner;

/** State holders the wrappers start from. */
public final class Factories {
    private Factories() {
    }

    /** A state flow holding the initial value (kotlinx.coroutines' MutableStateFlow). */
    public static ActionRunner onPageSelected(Object initial) {
        // Each call makes a new holder, so callers share no state unless they pass it on.
        return new ActionRunner(initial);
    }
}
