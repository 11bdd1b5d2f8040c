/*
 * A mutable bag of the services the search page passes on. Every field is public and non-final and
 * starts null until assigned. Its names and order match SearchDelegate's constructor parameters
 * from context onward.
 */
package app.launcher;

import android.content.Context;

/** The services the search page hands to its delegate. */
public class SearchDependencies {
    public Context context;
    public Object database;
    public Object account;
    public Object history;
    public Object billing;
    public Object permissionHost;
    public Object iconRepository;
    public Object permissions;
    public Object queue;
    public Object errorParser;
    public Object statusPolicy;
    public Object activeChecker;
    public Object clickListener;
    public Object textApplier;
    public Object locale;
    public Object notifications;
    public Object registry;
    public Object concat;
    public Object formatter;
    public Object resolver;
    public Object appComponents;
    public Object toolbarHost;
}
