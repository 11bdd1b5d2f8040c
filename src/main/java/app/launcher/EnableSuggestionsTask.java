/*
 * Turns web search suggestions on when invoked, by setting the controller's enabled value to TRUE,
 * whatever dialog, view or continuation it is handed.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The privacy dialog's OK button: turns web search suggestions on. */
public final class EnableSuggestionsTask implements Function3 {
    public final WebSuggestionsController controller;
    public final Continuation completion;
    public final int arity;

    public EnableSuggestionsTask(WebSuggestionsController controller, Continuation completion, int arity) {
        this.controller = controller;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // The value is set to TRUE rather than flipped, so a second invocation leaves suggestions
        // on.
        controller.enabled.set(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
