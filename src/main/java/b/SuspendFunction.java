package b;

import kotlin.jvm.functions.Function2;

/** A suspend block with a receiver: invoked with the receiver and the continuation. */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
