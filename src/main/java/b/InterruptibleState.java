package b;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Interrupts the thread that made it when the job it is registered on is cancelled, while a
 * blocking call runs there (states: 0 working, 1 finished, 2 interrupting, 3 interrupted).
 */
final class InterruptibleState implements Function1<Throwable, Unit> {
    static final AtomicIntegerFieldUpdater<InterruptibleState> STATE =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");

    /**
     * This is captured at construction, so the object must be made on the thread that runs the
     * blocking call.
     */
    private final Thread thread = Thread.currentThread();
    private volatile int state;
    DisposableHandle completionHandle;

    static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            // Moving 0 to 2 before interrupting means only one caller interrupts the thread. It
            // also lets clearInterrupt see that an interrupt is in flight.
            if (STATE.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                // State 3 tells clearInterrupt that the interrupt has landed and must be cleared.
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** Ends the blocking call's watch; an interrupt sent for it is cleared from the thread. */
    void clearInterrupt() {
        // While the state is 2 this spins, until invoke has interrupted the thread and set 3.
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    break;
                }
            } else if (current == 3) {
                // This clears the thread's interrupt flag so it does not carry over to the
                // thread's later work.
                Thread.interrupted();
                break;
            } else if (current != 2) {
                invalidState(current);
            }
        }
        if (completionHandle != null) {
            completionHandle.dispose();
        }
    }
}
