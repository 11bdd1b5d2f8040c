/*
 * Implements one two-argument callback whose behaviour is fixed by the integer given at
 * construction, and invoke switches on it to choose a branch. Kinds 0, 1 and 23 to 28 are
 * factories: they pull each dependency from the Container passed as the first argument by Kotlin
 * class, wrap a few in lazy IndexedProvider lookups, and return a newly built service. Kinds 2 to
 * 9 are click handlers that ignore their arguments and take their collaborators from the app-wide
 * container reached through AppContext. Kinds 10 to 12 and 14 to 19 act on views and holders,
 * kinds 13 and 20 to 22 are fold steps over Accumulator elements, and any other kind compares two
 * Ranked values.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import app.launcher.binding.Action;
import app.launcher.binding.ServiceHolder;
import app.launcher.binding.Step;
import app.launcher.binding.Task;
import dralalio.launcher.categorization.Categorizer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;

// Two-argument function whose behaviour is picked by kind: dependency factories, click handlers and fold steps
public final class BindingFunction implements Function2<Object, Object, Object> {

    /**
     * Selects the branch invoke takes. Because it is final, an instance behaves the same way on
     * every call, and any value outside 0 to 28, negatives included, falls through to the rank
     * comparison.
     */
    public final int kind;

    /**
     * Any int is accepted and no range check is made, so an unexpected kind only shows itself when
     * invoke reaches the default branch and casts its arguments to Ranked.
     */
    public BindingFunction(int kind) {
        this.kind = kind;
    }

    // the second argument is not used
    public BindingFunction(int kind, Object ignored) {
        // Only kind is stored, so this builds the same instance as the one-argument constructor.
        this.kind = kind;
    }

    /**
     * Arguments arrive untyped and each branch casts them to the types it expects. Passing the
     * wrong pair for the kind therefore fails with ClassCastException at the cast, before any
     * service is touched. Branches that only perform an action return Unit.INSTANCE to meet the
     * Kotlin function contract.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Builds a Network. The two IndexedProvider lookups are wrapped in LazyKt.lazy, so
            // they are created here but run only when each Lazy is first read, after this factory
            // has returned. Every other dependency is resolved eagerly, in the order shown. The
            // CreationContext argument is cast but never read.
            case 0: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                // resolve takes the Kotlin class of the wanted binding, and the untyped result is
                // cast. A binding registered under Context that is not a Context therefore fails
                // on this line.
                Context context = (Context) target.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) target.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Lazy<Object> firstLazy = LazyKt.lazy(new IndexedProvider(target, 7));
                Lazy<Object> secondLazy = LazyKt.lazy(new IndexedProvider(target, 8));
                Resources resources = (Resources) target.resolve(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Account account = (Account) target.resolve(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                Sync sync = (Sync) target.resolve(Reflection.getOrCreateKotlinClass(Sync.class), null, null);
                Vault vault = (Vault) target.resolve(Reflection.getOrCreateKotlinClass(Vault.class), null, null);
                Theme theme = (Theme) target.resolve(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                Crypto crypto = (Crypto) target.resolve(Reflection.getOrCreateKotlinClass(Crypto.class), null, null);
                return new Network(context, preferences, firstLazy, secondLazy, resources, account, sync, vault, theme, crypto);
            }
            // Builds the calculator with a fallback. Any Exception thrown while resolving Context
            // or inside the Calculator constructor is logged and replaced by a NoopCalculator, so
            // the factory returns an object in both cases instead of propagating the error.
            // Errors, being outside Exception, are not caught.
            case 1: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                Object calculator;
                try {
                    Context context = (Context) target.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    calculator = new Calculator(context);
                } catch (Exception e) {
                    Logs.error(e, "Failed to initialize calculator");
                    calculator = new NoopCalculator();
                }
                return calculator;
            }
            // Click handler. The ClickContext and View are cast but unused, and the Refresher
            // comes from the global container in AppContext rather than from the arguments, so
            // that container has to be populated before the click arrives.
            case 2: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                Refresher refresher = (Refresher) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Refresher.class), null, null);
                refresher.refresh();
                return Unit.INSTANCE;
            }
            // Resolves the shared Intents instance and switches it off with setEnabled(false). The
            // click arguments play no part.
            case 3: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                Intents intents = (Intents) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Intents.class), null, null);
                intents.setEnabled(false);
                return Unit.INSTANCE;
            }
            // The object bound to Connectivity is cast to DefaultConnectivity, so this handler
            // works only while that binding is a DefaultConnectivity. The Boolean from isOnline is
            // not used here.
            case 4: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                DefaultConnectivity connectivity = (DefaultConnectivity) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Connectivity.class), null, null);
                connectivity.isOnline();
                return Unit.INSTANCE;
            }
            // Hands Step(lookup, 3) to schedule on the Lookup's value, which is cast to
            // ServiceHolder. What the step does and when it runs are decided by Step and
            // ServiceHolder.schedule.
            case 5: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                Lookup lookup = (Lookup) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Lookup.class), null, null);
                Cache cache = lookup.value;
                Step step = new Step(lookup, 3);
                ((ServiceHolder) cache).schedule(step);
                return Unit.INSTANCE;
            }
            // Marks the Toggle held by the shared Intents as inactive through its state object.
            case 6: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                Intents intents = (Intents) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Intents.class), null, null);
                Toggle toggle = intents.toggle;
                if (toggle == null) {
                    toggle = null;
                }
                toggle.state.setActive(false);
                return Unit.INSTANCE;
            }
            // Both collaborators come from the same global container. The Intents instance is
            // passed to Dispatcher2.refresh as its argument, so refresh works on whatever Intents
            // is registered at click time.
            case 7: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                Dispatcher2 dispatcher2 = (Dispatcher2) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null);
                Intents intents = (Intents) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Intents.class), null, null);
                dispatcher2.refresh(intents);
                return Unit.INSTANCE;
            }
            // The IndexerHolder binding is cast straight to Indexer, so it must be an Indexer.
            // Checks.check receives the indexer's key together with Task(indexer, 0).
            case 8: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                IndexerHolder indexerHolder = (IndexerHolder) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(IndexerHolder.class), null, null);
                Indexer indexer = (Indexer) indexerHolder;
                Checks.check(indexer.key, new Task(indexer, 0));
                return Unit.INSTANCE;
            }
            // Runs the globally registered Runner; the click arguments are not consulted.
            case 9: {
                ClickContext clickContext = (ClickContext) first;
                View view = (View) second;
                Runner runner = (Runner) ((Container) AppContext.instance().holder.container).resolve(Reflection.getOrCreateKotlinClass(Runner.class), null, null);
                runner.run();
                return Unit.INSTANCE;
            }
            // Clears the controller's dirty flag before calling refresh, so refresh runs with
            // dirty already false. Swapping the two lines would let refresh see the old flag.
            case 10: {
                PanelHolder panel = (PanelHolder) first;
                View view = (View) second;
                PanelController controller = panel.controller;
                controller.dirty = false;
                controller.refresh();
                return Unit.INSTANCE;
            }
            // The argument order is the reverse of the click handlers: the View comes first and
            // the ClickHandler second. The view is forwarded unchanged to handler.handler.accept.
            case 11: {
                View view = (View) first;
                ClickHandler handler = (ClickHandler) second;
                handler.handler.accept(view);
                return Unit.INSTANCE;
            }
            // Never returns normally. It throws the exception that LauncherHelpers.classCastFor
            // builds from the second argument, and the view is not used.
            case 12: {
                View view = (View) first;
                throw LauncherHelpers.classCastFor(second);
            }
            // Counting fold step. The element is ignored and the running count grows by one, so
            // folding three elements from 0 gives 1, 2, 3. The cast to Integer is unboxed, so a
            // null count throws NullPointerException.
            case 13: {
                int count = (Integer) first;
                Accumulator element = (Accumulator) second;
                return count + 1;
            }
            // Opens a fixed help-article address through LinkOpener, passing the holder's context.
            // The view only marks the click source.
            case 14: {
                ContextHolder holder = (ContextHolder) first;
                View view = (View) second;
                LinkOpener.open(holder.context, "https://help.app.example/article/173-integrated-calculator");
                return Unit.INSTANCE;
            }
            // Delegates to Binder.bind. The view argument plays no part and the result is Unit.
            case 15: {
                View view = (View) first;
                Binder binder = (Binder) second;
                binder.bind();
                return Unit.INSTANCE;
            }
            // Returns Binder.test(view) as the callback's result, so unlike kind 15 the binder's
            // answer reaches the caller.
            case 16: {
                View view = (View) first;
                Binder binder = (Binder) second;
                return binder.test(view);
            }
            // A missing Action yields false. Otherwise action.apply(view) must return a Boolean,
            // which is unboxed and boxed again as the function's result. A non-Boolean result
            // fails at the cast.
            case 17: {
                View view = (View) first;
                ActionHolder holder = (ActionHolder) second;
                Action action = holder.action;
                return action != null ? ((Boolean) action.apply(view)).booleanValue() : false;
            }
            // Works like kind 14, but the first argument given to LinkOpener.open is the panel's
            // url field and the article address differs.
            case 18: {
                PanelHolder panel = (PanelHolder) first;
                View view = (View) second;
                LinkOpener.open(panel.url, "https://help.app.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            }
            // Calls the static Controller.show with the clicked view. The ContextHolder is cast
            // but not read.
            case 19: {
                ContextHolder holder = (ContextHolder) first;
                Controller.show((View) second);
                return Unit.INSTANCE;
            }
            // Fold step that counts Collector elements. Any other Accumulator leaves the value
            // unchanged. For a Collector, a non-Integer value, null included, counts as 1 and
            // becomes 2, and an Integer n becomes n + 1, except that 0 is replaced by the
            // Collector element itself. For example, two Collectors from 1 give 2 and then 3. From
            // 0, the first Collector is returned as the value, and the next one then sees a
            // non-Integer and yields 2.
            case 20: {
                Object value = first;
                Accumulator accumulator = (Accumulator) second;
                Object newValue = value;
                if (accumulator instanceof Collector) {
                    Integer count = value instanceof Integer ? (Integer) value : null;
                    int current = count != null ? (int) count : 1;
                    newValue = current == 0 ? accumulator : Integer.valueOf(current + 1);
                }
                return newValue;
            }
            // Keeps the first Collector seen. Once prev is non-null it is returned unchanged, and
            // until then a non-Collector element leaves the value null. Folding [a, C1, C2] from
            // null gives null, then C1, then C1.
            case 21: {
                Collector prev = (Collector) first;
                Accumulator collection = (Accumulator) second;
                Collector newValue = prev;
                if (newValue == null) {
                    newValue = collection instanceof Collector ? (Collector) collection : null;
                }
                return newValue;
            }
            // Fills two parallel arrays in the ArrayState and returns that same mutated state. For
            // each Collector it stores collector.apply(state.input) in values and the collector in
            // collectors, both at the index read before the increment, so the arrays stay aligned.
            // From index 0, two Collectors land in slots 0 and 1 and leave index at 2. Other
            // elements are skipped. The arrays need room for every Collector in the fold, or the
            // store throws ArrayIndexOutOfBoundsException.
            case 22: {
                ArrayState state = (ArrayState) first;
                Accumulator value = (Accumulator) second;
                if (value instanceof Collector) {
                    Collector collector = (Collector) value;
                    // apply runs before any write, so an exception thrown by it leaves values,
                    // collectors and index untouched.
                    Object result = collector.apply(state.input);
                    Object[] values = state.values;
                    int index = state.index;
                    values[index] = result;
                    Collector[] collectors = state.collectors;
                    state.index = index + 1;
                    collectors[index] = collector;
                }
                return state;
            }
            case 23: {
                // Builds SearchEngine from twenty eagerly resolved dependencies plus two lazy
                // IndexedProvider lookups, numbered 11 and 12. The lookups run only when their
                // Lazy is first read. The constructor takes the values in the same order they are
                // resolved.
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                // touches SearchEngine's static state before its dependencies are resolved
                Object defaults = SearchEngine.DEFAULT;
                Context context = (Context) target.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Theme theme = (Theme) target.resolve(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                SharedPreferences preferences = (SharedPreferences) target.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Cache cache = (Cache) target.resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Favorites favorites = (Favorites) target.resolve(Reflection.getOrCreateKotlinClass(Favorites.class), null, null);
                Suggestions suggestions = (Suggestions) target.resolve(Reflection.getOrCreateKotlinClass(Suggestions.class), null, null);
                Recents recents = (Recents) target.resolve(Reflection.getOrCreateKotlinClass(Recents.class), null, null);
                Haptics haptics = (Haptics) target.resolve(Reflection.getOrCreateKotlinClass(Haptics.class), null, null);
                Gestures gestures = (Gestures) target.resolve(Reflection.getOrCreateKotlinClass(Gestures.class), null, null);
                Analytics2 analytics = (Analytics2) target.resolve(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Settings settings = (Settings) target.resolve(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
                Lazy<Object> firstLazy = LazyKt.lazy(new IndexedProvider(target, 11));
                Billing billing = (Billing) target.resolve(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                Clipboard clipboard = (Clipboard) target.resolve(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null);
                Folders folders = (Folders) target.resolve(Reflection.getOrCreateKotlinClass(Folders.class), null, null);
                Updater updater = (Updater) target.resolve(Reflection.getOrCreateKotlinClass(Updater.class), null, null);
                Widgets widgets = (Widgets) target.resolve(Reflection.getOrCreateKotlinClass(Widgets.class), null, null);
                Tracker tracker = (Tracker) target.resolve(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                Sensor sensor = (Sensor) target.resolve(Reflection.getOrCreateKotlinClass(Sensor.class), null, null);
                PermissionHost permissionHost = (PermissionHost) target.resolve(Reflection.getOrCreateKotlinClass(PermissionHost.class), null, null);
                Backup backup = (Backup) target.resolve(Reflection.getOrCreateKotlinClass(Backup.class), null, null);
                Lazy<Object> secondLazy = LazyKt.lazy(new IndexedProvider(target, 12));
                return new SearchEngine(context, theme, preferences, cache, favorites, suggestions, recents, haptics, gestures, analytics, settings, firstLazy, billing, clipboard, folders, updater, widgets, tracker, sensor, permissionHost, backup, secondLazy);
            }
            // Builds Controller. Each dependency here is resolved eagerly, with no lazy wrapper,
            // so every one is created or fetched before Controller is constructed. A cycle back to
            // Controller would therefore be hit during this call.
            case 24: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                Intents intents = (Intents) target.resolve(Reflection.getOrCreateKotlinClass(Intents.class), null, null);
                Theme theme = (Theme) target.resolve(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                SharedPreferences preferences = (SharedPreferences) target.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Account account = (Account) target.resolve(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                Cache cache = (Cache) target.resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Permissions2 permissions = (Permissions2) target.resolve(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Tracker tracker = (Tracker) target.resolve(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                Connectivity connectivity = (Connectivity) target.resolve(Reflection.getOrCreateKotlinClass(Connectivity.class), null, null);
                Tips tips = (Tips) target.resolve(Reflection.getOrCreateKotlinClass(Tips.class), null, null);
                Shortcuts shortcuts = (Shortcuts) target.resolve(Reflection.getOrCreateKotlinClass(Shortcuts.class), null, null);
                Runner runner = (Runner) target.resolve(Reflection.getOrCreateKotlinClass(Runner.class), null, null);
                Refresher refresher = (Refresher) target.resolve(Reflection.getOrCreateKotlinClass(Refresher.class), null, null);
                Logger3 logger = (Logger3) target.resolve(Reflection.getOrCreateKotlinClass(Logger3.class), null, null);
                Drawers drawers = (Drawers) target.resolve(Reflection.getOrCreateKotlinClass(Drawers.class), null, null);
                Pages pages = (Pages) target.resolve(Reflection.getOrCreateKotlinClass(Pages.class), null, null);
                Analytics analytics = (Analytics) target.resolve(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Preferences appPreferences = (Preferences) target.resolve(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                Grid grid = (Grid) target.resolve(Reflection.getOrCreateKotlinClass(Grid.class), null, null);
                Labels labels = (Labels) target.resolve(Reflection.getOrCreateKotlinClass(Labels.class), null, null);
                PermissionHost permissionHost = (PermissionHost) target.resolve(Reflection.getOrCreateKotlinClass(PermissionHost.class), null, null);
                Groups groups = (Groups) target.resolve(Reflection.getOrCreateKotlinClass(Groups.class), null, null);
                Billing billing = (Billing) target.resolve(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                Layout layout = (Layout) target.resolve(Reflection.getOrCreateKotlinClass(Layout.class), null, null);
                return new Controller(intents, theme, preferences, account, cache, permissions, tracker, connectivity, tips, shortcuts, runner, refresher, logger, drawers, analytics, appPreferences, grid, labels, permissionHost, groups, billing, layout);
            }
            // Builds Locale2. Like kinds 24 and 26, this factory wraps nothing in a Lazy, so all
            // of its lookups happen while it runs.
            case 25: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                Cache cache = (Cache) target.resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                SharedPreferences preferences = (SharedPreferences) target.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                PermissionHost permissionHost = (PermissionHost) target.resolve(Reflection.getOrCreateKotlinClass(PermissionHost.class), null, null);
                Badges badges = (Badges) target.resolve(Reflection.getOrCreateKotlinClass(Badges.class), null, null);
                Theme theme = (Theme) target.resolve(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                Gallery gallery = (Gallery) target.resolve(Reflection.getOrCreateKotlinClass(Gallery.class), null, null);
                Permissions2 permissions = (Permissions2) target.resolve(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Tracker tracker = (Tracker) target.resolve(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                CustomIconRepository customIcons = (CustomIconRepository) target.resolve(Reflection.getOrCreateKotlinClass(CustomIconRepository.class), null, null);
                Settings settings = (Settings) target.resolve(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
                Hints hints = (Hints) target.resolve(Reflection.getOrCreateKotlinClass(Hints.class), null, null);
                return new Locale2(cache, preferences, permissionHost, theme, gallery, permissions, tracker, customIcons, settings, hints);
            }
            // Builds Dispatcher2 from twenty-eight eagerly resolved dependencies, including the
            // kotlinx Json instance and the Categorizer from the categorization package. Context
            // is resolved last and passed last.
            case 26: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                AppHolder appHolder = (AppHolder) target.resolve(Reflection.getOrCreateKotlinClass(AppHolder.class), null, null);
                Logger2 logger = (Logger2) target.resolve(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                Drag drag = (Drag) target.resolve(Reflection.getOrCreateKotlinClass(Drag.class), null, null);
                Haptic haptic = (Haptic) target.resolve(Reflection.getOrCreateKotlinClass(Haptic.class), null, null);
                Sorter sorter = (Sorter) target.resolve(Reflection.getOrCreateKotlinClass(Sorter.class), null, null);
                Notifications notifications = (Notifications) target.resolve(Reflection.getOrCreateKotlinClass(Notifications.class), null, null);
                Cache cache = (Cache) target.resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Billing billing = (Billing) target.resolve(Reflection.getOrCreateKotlinClass(Billing.class), null, null);
                Permissions2 permissions = (Permissions2) target.resolve(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Tracker tracker = (Tracker) target.resolve(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                Theme theme = (Theme) target.resolve(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                Storage storage = (Storage) target.resolve(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
                SharedPreferences preferences = (SharedPreferences) target.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Themes themes = (Themes) target.resolve(Reflection.getOrCreateKotlinClass(Themes.class), null, null);
                Hidden hidden = (Hidden) target.resolve(Reflection.getOrCreateKotlinClass(Hidden.class), null, null);
                Animation animation = (Animation) target.resolve(Reflection.getOrCreateKotlinClass(Animation.class), null, null);
                Analytics2 analytics = (Analytics2) target.resolve(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Wallpaper wallpaper = (Wallpaper) target.resolve(Reflection.getOrCreateKotlinClass(Wallpaper.class), null, null);
                Json json = (Json) target.resolve(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                CacheStore cacheStore = (CacheStore) target.resolve(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null);
                Locale3 locale = (Locale3) target.resolve(Reflection.getOrCreateKotlinClass(Locale3.class), null, null);
                Sounds sounds = (Sounds) target.resolve(Reflection.getOrCreateKotlinClass(Sounds.class), null, null);
                Tabs tabs = (Tabs) target.resolve(Reflection.getOrCreateKotlinClass(Tabs.class), null, null);
                Search search = (Search) target.resolve(Reflection.getOrCreateKotlinClass(Search.class), null, null);
                Categorizer categorizer = (Categorizer) target.resolve(Reflection.getOrCreateKotlinClass(Categorizer.class), null, null);
                Rules rules = (Rules) target.resolve(Reflection.getOrCreateKotlinClass(Rules.class), null, null);
                AppConfig appConfig = (AppConfig) target.resolve(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                Context context = (Context) target.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new Dispatcher2(appHolder, logger, drag, haptic, sorter, notifications, cache, billing, permissions, tracker, theme, storage, preferences, themes, hidden, animation, analytics, wallpaper, json, cacheStore, locale, sounds, tabs, search, categorizer, rules, appConfig, context);
            }
            // Builds Navigator. The lazy IndexedProvider 13 is created before anything else and
            // passed first, while its lookup waits until the Lazy is read.
            case 27: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                Lazy<Object> lazyProvider = LazyKt.lazy(new IndexedProvider(target, 13));
                AppHolder appHolder = (AppHolder) target.resolve(Reflection.getOrCreateKotlinClass(AppHolder.class), null, null);
                Logger2 logger = (Logger2) target.resolve(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                Drag drag = (Drag) target.resolve(Reflection.getOrCreateKotlinClass(Drag.class), null, null);
                Playback playback = (Playback) target.resolve(Reflection.getOrCreateKotlinClass(Playback.class), null, null);
                Haptic haptic = (Haptic) target.resolve(Reflection.getOrCreateKotlinClass(Haptic.class), null, null);
                Images images = (Images) target.resolve(Reflection.getOrCreateKotlinClass(Images.class), null, null);
                Cache cache = (Cache) target.resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Permissions2 permissions = (Permissions2) target.resolve(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Tracker tracker = (Tracker) target.resolve(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                ThemeController themeController = (ThemeController) target.resolve(Reflection.getOrCreateKotlinClass(ThemeController.class), null, null);
                Theme theme = (Theme) target.resolve(Reflection.getOrCreateKotlinClass(Theme.class), null, null);
                Analytics2 analytics = (Analytics2) target.resolve(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Wallpaper wallpaper = (Wallpaper) target.resolve(Reflection.getOrCreateKotlinClass(Wallpaper.class), null, null);
                return new Navigator(lazyProvider, appHolder, logger, drag, playback, haptic, images, cache, permissions, tracker, themeController, theme, analytics, wallpaper);
            }
            // Builds Grid. IndexedProvider 10 is wrapped lazily and passed in eighth position,
            // between the tracker and the analytics. Its lookup is deferred like the others in
            // this class.
            case 28: {
                Container target = (Container) first;
                CreationContext creationContext = (CreationContext) second;
                Context context = (Context) target.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Account account = (Account) target.resolve(Reflection.getOrCreateKotlinClass(Account.class), null, null);
                Permissions2 permissions = (Permissions2) target.resolve(Reflection.getOrCreateKotlinClass(Permissions2.class), null, null);
                Desktop desktop = (Desktop) target.resolve(Reflection.getOrCreateKotlinClass(Desktop.class), null, null);
                Profile profile = (Profile) target.resolve(Reflection.getOrCreateKotlinClass(Profile.class), null, null);
                Cache cache = (Cache) target.resolve(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Tracker tracker = (Tracker) target.resolve(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                Lazy<Object> lazyProvider = LazyKt.lazy(new IndexedProvider(target, 10));
                Analytics2 analytics = (Analytics2) target.resolve(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Stats stats = (Stats) target.resolve(Reflection.getOrCreateKotlinClass(Stats.class), null, null);
                Search search = (Search) target.resolve(Reflection.getOrCreateKotlinClass(Search.class), null, null);
                return new Grid(context, account, permissions, desktop, profile, cache, tracker, lazyProvider, analytics, stats, search);
            }
            // Comparator over Ranked values, reached by any kind outside 0 to 28. It returns the
            // second rank minus the first, so higher ranks sort first. With ranks 3 and 5 it
            // returns 2, placing the first item after the second, and equal ranks give 0.
            default: {
                Ranked firstRanked = (Ranked) first;
                Ranked secondRanked = (Ranked) second;
                return secondRanked.rank - firstRanked.rank;
            }
        }
    }
}
