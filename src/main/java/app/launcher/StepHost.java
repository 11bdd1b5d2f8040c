package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The setup screen that shows the steps one after another: its source (context and scope the
 * steps run in), the position of the current step, and where a step asks for apps to be chosen.
 */
public final class StepHost {
    public final Object source;
    /**
     * Starts at 0, the first step.
     */
    public int position;
    /** Opens the app chooser for a step (set by the screen); null when there is none. */
    public Function1 chooser;

    public StepHost(DataSource source) {
        this.source = source;
    }

    /** step is done: the next step is shown. */
    public void next(SetupStep step) {
        // Each call moves one step on, e.g. position 2 becomes 3. Two calls for the same step skip
        // the next one.
        position++;
    }

    /** The context and scope of the steps. */
    public static final class DataSource {
        public final SetupContext context;
        public final CoroutineScope scope;

        public DataSource(SetupContext context, CoroutineScope scope) {
            this.context = context;
            this.scope = scope;
        }
    }
}
