package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A definition's options as ServiceRegistry2 registers them (Koin's BeanDefinition options), the id
 * picking which. They bind no secondary types, so the definition stays found by its key alone.
 */
public final class PrototypeFactory implements Function1<Object, Object> {
    public final int id;

    public PrototypeFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object spec) {
        // Sets no options on spec and returns Unit whatever the id, so every default stays.
        return Unit.INSTANCE;
    }
}
