/*
 * Logs an error under a fixed message picked by the index given at construction. Index 18 logs a
 * failed save of user data and returns Unit; any other index throws IllegalArgumentException when
 * invoked.
 */
package b;

import app.launcher.ErrorLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Error handlers; the index picks the body. */
public final class IndexedFunction implements Function1<Throwable, Unit> {
    private final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke(Throwable error) {
        switch (index) {
            case 18:
                ErrorLog.logErrorWithMessage(error, "Failed to save user data");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No handler " + index);
        }
    }
}
