/*
 * Copies a Koin ParametersHolder's values into a fresh list and keeps its indexed-values flag, so
 * the two holders share no list.
 */
package app.launcher;

import java.util.ArrayList;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder handed to a definition. */
public final class CreationContext extends ParametersHolder {
    public CreationContext(ParametersHolder parameters) {
        super(new ArrayList<>(parameters.getValues()), parameters.getUseIndexedValues());
    }
}
