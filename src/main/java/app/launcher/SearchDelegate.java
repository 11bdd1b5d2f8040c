/*
 * Bundles what the search page's rows act through into one immutable object: the page host, a
 * coroutine scope, the intents and policy, a Context, and twenty-one further services held as
 * plain Object. Each field is final and is set once in the constructor, in parameter order.
 */
package app.launcher;

import android.content.Context;

/** Holds what the search page's rows act through. */
public final class SearchDelegate {
    public final SearchHost host;
    /**
     * The scope that row work is launched in; the delegate only holds it and never cancels it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Intents intents;
    public final Policy policy;
    public final Context context;
    /**
     * These twenty-one fields are typed only as Object, so a reader must cast each one before use.
     * Because the parameters are adjacent and share a type, a swapped pair compiles without error
     * and lands in the wrong field.
     */
    public final Object database;
    public final Object account;
    public final Object history;
    public final Object billing;
    public final Object permissionHost;
    public final Object iconRepository;
    public final Object permissions;
    public final Object queue;
    public final Object errorParser;
    public final Object statusPolicy;
    public final Object activeChecker;
    public final Object clickListener;
    public final Object textApplier;
    public final Object locale;
    public final Object notifications;
    public final Object registry;
    public final Object concat;
    public final Object formatter;
    public final Object resolver;
    public final Object appComponents;
    public final Object toolbarHost;

    /**
     * From context onward, the parameters carry the same names, in the same order, as the fields
     * of SearchDependencies, so they can be copied across one by one. Keep both lists in step when
     * adding a service.
     */
    public SearchDelegate(SearchHost host,
            kotlinx.coroutines.CoroutineScope scope,
            Intents intents,
            Policy policy,
            Context context,
            Object database,
            Object account,
            Object history,
            Object billing,
            Object permissionHost,
            Object iconRepository,
            Object permissions,
            Object queue,
            Object errorParser,
            Object statusPolicy,
            Object activeChecker,
            Object clickListener,
            Object textApplier,
            Object locale,
            Object notifications,
            Object registry,
            Object concat,
            Object formatter,
            Object resolver,
            Object appComponents,
            Object toolbarHost) {
        this.host = host;
        this.scope = scope;
        this.intents = intents;
        this.policy = policy;
        this.context = context;
        this.database = database;
        this.account = account;
        this.history = history;
        this.billing = billing;
        this.permissionHost = permissionHost;
        this.iconRepository = iconRepository;
        this.permissions = permissions;
        this.queue = queue;
        this.errorParser = errorParser;
        this.statusPolicy = statusPolicy;
        this.activeChecker = activeChecker;
        this.clickListener = clickListener;
        this.textApplier = textApplier;
        this.locale = locale;
        this.notifications = notifications;
        this.registry = registry;
        this.concat = concat;
        this.formatter = formatter;
        this.resolver = resolver;
        this.appComponents = appComponents;
        this.toolbarHost = toolbarHost;
    }
}
