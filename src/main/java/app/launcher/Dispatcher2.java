/*
 * Holds the launcher's many dependencies in final fields fixed at construction, plus one mutable
 * intents field that refresh replaces. dispatch is a suspend function written as a continuation
 * state machine: it yields once so other pending coroutine work can run, then returns whatever
 * intents the dispatcher holds at that moment. Because the field is read after the yield, a
 * refresh that lands while dispatch is suspended changes what it returns. Until refresh has been
 * called, intents is null and dispatch returns null.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.Categorizer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.serialization.json.Json;

/**
 * The launcher's event dispatcher with its dependencies: it dispatches against the intents
 * service it was last refreshed with.
 */
public class Dispatcher2 {
    public final AppHolder appHolder;
    public final Logger2 logger;
    public final Drag drag;
    public final Haptic haptic;
    public final Sorter sorter;
    public final Notifications notifications;
    public final Cache cache;
    public final Billing billing;
    public final Permissions2 permissions;
    public final Tracker tracker;
    public final Theme theme;
    public final Storage storage;
    public final SharedPreferences preferences;
    public final Themes themes;
    public final Hidden hidden;
    public final Animation animation;
    public final Analytics2 analytics;
    public final Wallpaper wallpaper;
    public final Json json;
    public final CacheStore cacheStore;
    public final Locale3 locale;
    public final Sounds sounds;
    public final Tabs tabs;
    public final Search search;
    public final Categorizer categorizer;
    public final Rules rules;
    public final AppConfig appConfig;
    public final Context context;
    /**
     * Not final, unlike every other field: refresh swaps it, and dispatch reads it only after its
     * yield.
     */
    public Intents intents;

    public Dispatcher2(AppHolder appHolder, Logger2 logger, Drag drag, Haptic haptic, Sorter sorter, Notifications notifications, Cache cache, Billing billing, Permissions2 permissions, Tracker tracker, Theme theme, Storage storage, SharedPreferences preferences, Themes themes, Hidden hidden, Animation animation, Analytics2 analytics, Wallpaper wallpaper, Json json, CacheStore cacheStore, Locale3 locale, Sounds sounds, Tabs tabs, Search search, Categorizer categorizer, Rules rules, AppConfig appConfig, Context context) {
        this.appHolder = appHolder;
        this.logger = logger;
        this.drag = drag;
        this.haptic = haptic;
        this.sorter = sorter;
        this.notifications = notifications;
        this.cache = cache;
        this.billing = billing;
        this.permissions = permissions;
        this.tracker = tracker;
        this.theme = theme;
        this.storage = storage;
        this.preferences = preferences;
        this.themes = themes;
        this.hidden = hidden;
        this.animation = animation;
        this.analytics = analytics;
        this.wallpaper = wallpaper;
        this.json = json;
        this.cacheStore = cacheStore;
        this.locale = locale;
        this.sounds = sounds;
        this.tabs = tabs;
        this.search = search;
        this.categorizer = categorizer;
        this.rules = rules;
        this.appConfig = appConfig;
        this.context = context;
    }

    /** Dispatches from now on against these intents. */
    public void refresh(Intents intents) {
        this.intents = intents;
    }

    /**
     * Suspends once to let pending work run, then gives the intents the dispatcher holds. The
     * event is not needed after the suspension, so ChainedCall, the frame that resumes this call,
     * keeps only the result.
     */
    public Object dispatch(Object event, Continuation<Object> completion) {
        // The frame carries the state label in flags and the value delivered on resumption in
        // value.
        ChainedCall frame;
        // A ChainedCall completion whose flags has the sign bit set is this same call being
        // resumed, so the frame is reused and the bit cleared to leave the bare label; for
        // example, flags of Integer.MIN_VALUE + 1 becomes 1.
        if (completion instanceof ChainedCall && (((ChainedCall) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ChainedCall) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            // A call that is not resuming gets a new frame wrapping the caller's completion.
            frame = new ChainedCall(this, completion);
        }
        // Sentinel compared with yield's result to tell a real suspension from an immediate
        // return.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry and 1 the return from yield; any other label is an invalid
        // resume.
        switch (frame.flags) {
            case 0:
                // Rethrows if the frame holds a failed Result, so an error delivered before
                // starting surfaces here.
                ResultKt.throwOnFailure(frame.value);
                // The label is set before yielding so that when yield later resumes the frame,
                // this method lands in case 1.
                frame.flags = 1;
                // If yield suspends, the sentinel goes back to the caller and the work continues
                // when the frame is resumed; if it returns at once, control falls through to the
                // return below.
                if (YieldKt.yield(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption after yield, a failure delivered into the frame, such as
                // cancellation while yielding, is rethrown instead of returning intents.
                ResultKt.throwOnFailure(frame.value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Read only now, after the yield, so this is the intents from the latest refresh, or null
        // if none has run.
        return intents;
    }
}
