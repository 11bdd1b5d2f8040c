/*
 * Reads Dispatchers.Main once, when the class is initialised, and keeps it in a static field; the
 * private constructor prevents instances.
 */
package app.launcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread coroutine dispatcher (Dispatchers.Main). */
public final class MainContext {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainContext() {
    }
}
