package app.launcher;

import kotlin.Result;

/** Reading a kotlin.Result that is held as a plain Object (a success is the value itself). */
public final class Results {
    private Results() {
    }

    /** The value of result, or null when it is a failure: a failed read counts as no value. */
    public static Object unwrap(Object result) {
        return result instanceof Result.Failure ? null : result;
    }
}
