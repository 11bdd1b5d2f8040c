/*
 * Applies a single boolean to one launcher setting, picking the setting by the integer kind and
 * casting the owner object to the matching settings type. As a three-argument suspend lambda,
 * invoke builds a fresh task with the same kind and owner, gives it the boolean, and then runs
 * invokeSuspend directly. invokeSuspend writes the value to shared preferences or a preference
 * holder, and for some kinds it also notifies listeners or refreshes a view.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

public final class PreferenceTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which setting this task updates.
    public final int kind;
    /**
     * Holds the settings object that both methods cast by kind, so kind and owner type must match
     * or the cast throws ClassCastException.
     */
    public final Object owner;

    /**
     * Holds the boolean that invokeSuspend writes; the second constructor sets it, or invoke sets
     * it just after it builds the first-constructor instance.
     */
    public boolean enabled;

    /**
     * Leaves enabled false, so a caller that needs true must assign it after construction.
     */
    public PreferenceTask(Object obj, Continuation continuation2, int i) {
        // The arity 3 passed up matches the three parameters of Function3.invoke.
        super(3, continuation2);
        this.kind = i;
        this.owner = obj;
    }

    public PreferenceTask(boolean enabled, Object obj, Continuation continuation2, int i) {
        super(3, continuation2);
        this.kind = i;
        this.enabled = enabled;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        Continuation continuation2 = (Continuation) continuation;
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 4 ignore the incoming value and carry over this task's own enabled
                // flag.
                PreferenceTask task = new PreferenceTask(this.enabled, (CalendarEventsSettings) this.owner, continuation2, 0);
                Unit unit = Unit.INSTANCE;
                // Runs the body at once on the calling thread with Unit as the prior result and
                // discards its return value, so invoke always returns Unit.
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // Unboxing throws if value is null or not a Boolean.
                boolean booleanValue = ((Boolean) value).booleanValue();
                PreferenceTask task = new PreferenceTask((FabSettings) this.owner, continuation2, 1);
                task.enabled = booleanValue;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PreferenceTask task = new PreferenceTask((dralalio.launcher.text.CustomFontSettings) this.owner, continuation2, 2);
                task.enabled = booleanValue;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PreferenceTask task = new PreferenceTask((PreferenceToggle) this.owner, continuation2, 3);
                task.enabled = booleanValue;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                PreferenceTask task = new PreferenceTask(this.enabled, (Folders) this.owner, continuation2, 4);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PreferenceTask task = new PreferenceTask((BatterySettings) this.owner, continuation2, 5);
                task.enabled = booleanValue;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Any kind outside 0 to 5 lands here and is rebuilt as kind 6.
                PreferenceTask task = new PreferenceTask((WeatherViewModel) this.owner, continuation2, 6);
                task.enabled = booleanValue;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        boolean alternateIcon = true;
        Object target = this.owner;
        switch (i) {
            case 0: {
                boolean enabled = this.enabled;
                // Rethrows if result wraps a failure; with the Unit passed by invoke this does
                // nothing.
                ResultKt.throwOnFailure(result);
                if (enabled) {
                    Checks.putBoolean(((CalendarEventsSettings) target).prefs, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);
                }
                ((DotsNotifier) ((CalendarEventsSettings) target).notifier).update(true, 1L);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = this.enabled;
                ResultKt.throwOnFailure(result);
                FabSettings settings = (FabSettings) target;
                SharedPreferences.Editor edit = settings.sharedPreferences.edit();
                if (!enabled) {
                    alternateIcon = false;
                }
                // Maps the flag to an icon type, so true stores 2 and false stores 1.
                edit.putInt("dralalio.launcher.key.FAB_ICON_TYPE", !alternateIcon ? 1 : 2).apply();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = this.enabled;
                ResultKt.throwOnFailure(result);
                dralalio.launcher.text.CustomFontSettings fontSettings = (dralalio.launcher.text.CustomFontSettings) target;
                // The font settings reach the fragment through their target field, so that field
                // must hold a ReplyPopupFragment.
                dralalio.launcher.text.ReplyPopupFragment fragment = (dralalio.launcher.text.ReplyPopupFragment) fontSettings.target;
                fragment.sharedPreferences.edit().putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", enabled).apply();
                // apply updates the in-memory preferences at once, so refresh already sees the new
                // hybrid-mode value.
                fragment.refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = this.enabled;
                ResultKt.throwOnFailure(result);
                PreferenceValue preferenceValue = ((PreferenceToggle) target).value;
                KProperty property = PreferenceToggle.properties[0];
                preferenceValue.setValue(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = this.enabled;
                ResultKt.throwOnFailure(result);
                Folders folders = (Folders) target;
                if (enabled) {
                    FoldersCompanion companion = Folders.Companion;
                    folders.setVisible(true);
                } else {
                    PreferenceValue preferenceValue = folders.preferenceValue;
                    KProperty property = Folders.properties[0];
                    preferenceValue.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = this.enabled;
                ResultKt.throwOnFailure(result);
                Checks.putBoolean(((BatterySettings) target).prefs, "dralalio.launcher.key.SHOW_BATTERY", enabled);
                return Unit.INSTANCE;
            }
            // Any kind not matched above falls to this weather branch.
            default: {
                boolean enabled = this.enabled;
                ResultKt.throwOnFailure(result);
                WeatherViewModel weather = (WeatherViewModel) target;
                // The flag is stored first, and the extra work below runs only when weather is
                // being turned on.
                Checks.putBoolean(weather.preferences, "dralalio.launcher.key.WEATHER_ENABLED", enabled);
                if (enabled) {
                    ((DotsNotifier) weather.notifier).update(true, 1024L);
                    weather.refresh();
                    // Skips the cache step when the holder has no entry or that entry yields no
                    // next entry, so a null at either level is tolerated.
                    WeatherCacheEntry entry = ((ServiceHolder) weather.serviceHolder).get();
                    if (entry != null) {
                        WeatherCacheEntry nextEntry = entry.get();
                        if (nextEntry != null) {
                            entry.value = nextEntry.get();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
