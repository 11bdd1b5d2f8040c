package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one value. ServiceRegistry2 also hands it, holding an options number, to AppContext.register
 * as a definition's options: those options bind no secondary types, so the definition stays found
 * by its key alone.
 */
public class ValueHolder implements Function1<Object, Object> {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object spec) {
        // Ignores spec and binds nothing, so the definition is found by its key alone. This method
        // never reads value.
        return Unit.INSTANCE;
    }
}
