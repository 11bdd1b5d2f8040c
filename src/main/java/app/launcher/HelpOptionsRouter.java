package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Routes a chosen help option; handle suspends until it is handled.
 */
public interface HelpOptionsRouter {
    Object handle(Object option, Object host, Object state, Object extra, Continuation continuation);

    /**
     * Static form for callers holding only the interface; it passes every argument on unchanged.
     */
    static Object handle(HelpOptionsRouter owner, Object option, Object host, Object state, Object extra, Continuation continuation) {
        return owner.handle(option, host, state, extra, continuation);
    }
}
