package app.launcher;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/** The setting that picks the web suggestion provider by its id. */
public final class WebSuggestionsPreference {
    /**
     * Kotlin delegated-property metadata: entry 0 is selectedProvider, an Int read through
     * getSelectedProvider().
     */
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(WebSuggestionsPreference.class, "selectedProvider", "getSelectedProvider()I", 0)};

    public final PreferenceValue selectedProvider;
    public final Providers providers = new Providers();

    public WebSuggestionsPreference(PreferenceValue selectedProvider) {
        this.selectedProvider = selectedProvider;
    }

    /** The providers offered, in the order shown. */
    public static final class Providers {
        /**
         * Follows SearchProvider's declaration order, so reordering that enum reorders the list;
         * the list is fixed-size.
         */
        public final List<SearchProvider> entries = Arrays.asList(SearchProvider.values());
    }
}
