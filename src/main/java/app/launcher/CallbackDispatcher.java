/*
 * Implements a Kotlin one-argument function whose behaviour is picked by an integer kind fixed at
 * construction, with a receiver object that holds the state for that branch. Many branches fill in
 * a sheet or dialog builder passed as the argument: titles, items, buttons and the tasks those
 * buttons start. One branch reconciles the shortcuts stored in the database with those the system
 * reports now, and writes upserts and removals into a change set. Others save tip state, open
 * system settings, set up an image request, build a search suggestion, or act as predicates over
 * strings, widget provider infos and weak references. Each branch casts the receiver and the
 * argument to fixed types, so a kind paired with the wrong receiver or argument throws
 * ClassCastException when invoked.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;
import android.text.style.TypefaceSpan;

import androidx.media3.common.MediaItem;
import androidx.room.util.DBUtil;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.target.ImageViewTarget;

import dralalio.launcher.backup.widgets.WidgetRestoreException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * A single class stands in for many small callbacks. The constructor pairs a branch number with
 * its state, and invoke is the only entry point.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own cases, and any other value,
     * negative ones included, falls to the weak-reference predicate in the default branch.
     */
    public final int kind;
    /**
     * State for the chosen branch, cast to a different type in each case. It is never reassigned,
     * so one instance always acts on the same object.
     */
    public final Object receiver;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared values are set up before the switch. The empty list is the fallback both for
        // shortcut queries with no user handle and for the leisure-app summary when permission is
        // missing.
        int i = this.kind;
        Collection collection = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (i) {
            case 0:
                ChoicePreference.buildSheet((ChoicePreference) target, (SheetBuilder) obj);
                return unit;
            // Lists the three mode values 0, 1 and 2 as items, labelled through the preference,
            // then adds the controller's learn-more text and a dismiss listener that hands the
            // sheet result back to the preference.
            case 1:
                {
                    WallpaperColorModePreference preference = (WallpaperColorModePreference) target;
                    SheetBuilder sheet = (SheetBuilder) obj;
                    sheet.setTitle(sheet.context.getText(R.string.pref_on_wallpaper_color_mode), null);
                    Iterator it = CollectionsKt.listOf(new Integer[]{0, 1, 2}).iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        DialogBuilders.addItem(sheet, intValue, preference.labelFor(intValue), null, null, null, null, false, false, null, null, 1020);
                    }
                    sheet.setLearnMoreText(((dralalio.launcher.theming.ColorModeController) preference.controller).onDialogClosedListener());
                    DialogBuilders.setOnDismissListener(sheet, new ColorModeListener(13, preference));
                    return unit;
                }
            // Reconciles shortcuts for each package and user pair in task.packages. It reads what
            // is stored in the database, compares that with the live shortcut query, and records
            // updates, removals and additions in the change set passed in.
            case 2:
                {
                    ShortcutUpdateTask task = (ShortcutUpdateTask) target;
                    ShortcutEntityFactory factory = (ShortcutEntityFactory) task.entityFactory;
                    ChangeSet changes = (ChangeSet) obj;
                    Logger logger = Loggers.MAIN;
                    Set set = (Set) task.packages;
                    ShortcutSource shortcutSource = (ShortcutSource) task.shortcutSource;
                    ShortcutRepository repository = (ShortcutRepository) task.repository;
                    logger.debug("updatingShortcuts of packages: " + set);
                    UserProfiles profiles = (UserProfiles) (UserProfileProvider) task.userProfiles;
                    // The user state is read once, before the loop, and then used for every
                    // package to check whether its user is unavailable.
                    UserState userState = profiles.getUserState();
                    for (PackageUser packageUser : (Set<PackageUser>) set) {
                        long serial = packageUser.userSerial;
                        UserHandle handle = profiles.getUserHandle(serial);
                        Collection stored;
                        try {
                            String packageName = packageUser.packageName;
                            // A database failure here leaves stored as null, and the next check
                            // skips the whole package. A failing query therefore never leads to
                            // removals or additions for that package.
                            stored = (List) DBUtil.performBlocking(repository.database, true, false, new UserPackageQuery(4, serial, packageName));
                        } catch (SQLException e) {
                            AppLogger.logException(e);
                            stored = null;
                        }
                        if (stored == null) {
                            continue;
                        }
                        Collection current;
                        if (handle != null) {
                            String packageName = packageUser.packageName;
                            LauncherShortcutSource source = (LauncherShortcutSource) shortcutSource;
                            // With no user handle for the serial, the live list becomes the shared
                            // empty list. That case then reaches the permission and availability
                            // check below.
                            current = LauncherShortcutSource.queryShortcuts(source, source.launcherApps, packageName, handle, null, 24);
                        } else {
                            current = collection;
                        }
                        // This package is skipped, and the rest still reconciled, when the live
                        // query is empty and there is no shortcut permission or the user is
                        // unavailable. An empty result there is not trusted as "all shortcuts
                        // gone", so no stored shortcuts are removed on its strength.
                        if (current.isEmpty() && (!((LauncherShortcutSource) shortcutSource).hasShortcutPermission() || userState.isUnavailable(handle))) {
                            continue;
                        }
                        // shortcuts still present after matching stored ones are new
                        ArrayList list = new ArrayList<>(current);
                        for (ShortcutInfoItem storedItem : (Collection<ShortcutInfoItem>) stored) {
                            int size = list.size();
                            int matchIndex = -1;
                            int position = 0;
                            int index = 0;
                            // Scans the whole remaining list even after a match, so with duplicate
                            // ids matchIndex ends on the last match. Only that one is then
                            // removed, and earlier duplicates stay in the list as new items.
                            while (position < size) {
                                Object element = list.get(position);
                                position++;
                                int nextIndex = index + 1;
                                // index starts at 0 and only grows, so it can go negative only
                                // through integer overflow, and in that case the helper throws
                                // instead of going on with a bad index.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                ShortcutInfoItem currentItem = (ShortcutInfoItem) element;
                                if (Intrinsics.areEqual(storedItem.getId(), currentItem.getId())) {
                                    // A matched shortcut is rewritten only when its disabled or
                                    // dynamic flag has changed, or when the task forces an update.
                                    // Otherwise the stored entity is kept as it is.
                                    if (storedItem.isDisabled() != currentItem.isDisabled()
                                            || storedItem.isDynamic() != currentItem.isDynamic()
                                            || task.forceUpdate) {
                                        try {
                                            String packageName = storedItem.getPackageName();
                                            String id = storedItem.getId();
                                            long userSerial = storedItem.getUserSerial();
                                            ShortcutEntity oldEntity = (ShortcutEntity) DBUtil.performBlocking(repository.database, true, false,
                                                    new ShortcutQuery(packageName, id, userSerial, repository, 6));
                                            if (oldEntity != null) {
                                                // The new entity is built from the live item and
                                                // then takes over state from the stored entity
                                                // through copyState. The upsert therefore keeps what
                                                // the stored row held, while the flags come from the
                                                // live item.
                                                ShortcutEntity newEntity = ShortcutEntityFactory.createEntity(factory, currentItem, 8);
                                                factory.copyState(oldEntity, newEntity);
                                                changes.upsert(newEntity);
                                            } else {
                                                // A stored item whose entity can no longer be loaded
                                                // is logged and skipped. Nothing is written for it,
                                                // and it still counts as matched below.
                                                AppLogger.logException(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e) {
                                            AppLogger.logException(e);
                                        }
                                    }
                                    matchIndex = index;
                                }
                                index = nextIndex;
                            }
                            if (matchIndex >= 0) {
                                // Removing the matched entry keeps it from being added as new
                                // later. It also keeps it from matching a later stored item with
                                // the same id.
                                list.remove(matchIndex);
                            } else {
                                // stored shortcut no longer exists
                                try {
                                    String packageName = storedItem.getPackageName();
                                    String id = storedItem.getId();
                                    long userSerial = storedItem.getUserSerial();
                                    // Looks up an integer for the stored shortcut by user serial,
                                    // package and id, and records it as a removed entry. A null
                                    // result means there is nothing to remove, so no entry is
                                    // added.
                                    Integer integer = (Integer) DBUtil.performBlocking(repository.database, true, false,
                                            new ShortcutQuery(5, userSerial, packageName, id));
                                    if (integer != null) {
                                        int intValue = integer;
                                        changes.add(new RemovedEntry(intValue, 2));
                                    }
                                } catch (SQLException e) {
                                    AppLogger.logException(e);
                                }
                            }
                        }
                        // Any live shortcut left in the list was not matched by a stored one and
                        // is upserted as a new entity. Each item is wrapped in its own try, so one
                        // failure is logged and the rest still go in.
                        if (!list.isEmpty()) {
                            Loggers.MAIN.debugf("added: %s", list);
                            int size = list.size();
                            int position = 0;
                            while (position < size) {
                                ShortcutInfoItem item = (ShortcutInfoItem) list.get(position);
                                position++;
                                try {
                                    changes.upsert(ShortcutEntityFactory.createEntity(factory, item, 12));
                                } catch (Exception e) {
                                    AppLogger.logException(e);
                                }
                            }
                        }
                    }
                    return unit;
                }
            // Saves a fixed value into the dismissed-version preference, logs the dismissal event
            // and returns TRUE to the click handler.
            case 3:
                {
                    UpdateTip tip = (UpdateTip) target;
                    ClickEvent event = (ClickEvent) obj;
                    PreferenceValue dismissedVersion = tip.dismissedVersion;
                    KProperty property = UpdateTip.properties[0];
                    dismissedVersion.set(1513);
                    Analytics.logEvent(AnalyticsEvents.Companion, "clicked_optional_update_tip_dismissed");
                    return Boolean.TRUE;
                }
            // Marks the survey as shown in the preference and hides the tip locally. It then asks
            // the tip controller to dismiss this tip under its type, and returns TRUE.
            case 4:
                {
                    UsageBreakerSurveyTip tip = (UsageBreakerSurveyTip) target;
                    ClickEvent event = (ClickEvent) obj;
                    PreferenceValue surveyShown = tip.surveyShown;
                    KProperty property = UsageBreakerSurveyTip.properties[0];
                    Boolean result = Boolean.TRUE;
                    surveyShown.set(result);
                    tip.visible = false;
                    tip.tipController.dismiss(TipType.USAGE_BREAKER_SURVEY, tip);
                    return result;
                }
            // Builds the usage-breaker sheet. Its summary lists leisure apps only when the
            // permission is granted.
            case 5:
                {
                    UsageBreakerSettings settings = (UsageBreakerSettings) target;
                    SheetBuilder sheet = (SheetBuilder) obj;
                    Context context = sheet.context;
                    Context context2 = sheet.context;
                    PermissionState state;
                    PermissionState permissionState = state = settings.permissionState;
                    boolean z = ((PermissionStateImpl) state).getState().granted;
                    // Without permission the collection stays empty, so the count shown is zero
                    // and no app names are joined, even when leisureApps holds entries.
                    if (z) {
                        collection = settings.leisureApps;
                    }
                    // Worked case: with three granted leisure apps, size is 3. The select_apps
                    // plural is formatted for 3, joined with the three names (limit -1 means no
                    // truncation) through the concatenation_colon format, and then combined with
                    // the description through concatenation_middot. With no apps, only the plural
                    // text is joined with the description.
                    int size = collection.size();
                    String quantityString = context.getResources()
                            .getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                    String summary = AppLogger.formatString(context2, R.string.concatenation_middot, 0, 0,
                            new Object[]{!collection.isEmpty()
                                    ? AppLogger.formatString(context2, R.string.concatenation_colon, 0, 0,
                                    new Object[]{quantityString,
                                            CollectionsKt.joinToString(collection, ", ", "", "", -1, "...", new PermissionRationale(15))}, 6)
                                    : quantityString,
                                    context2.getText(R.string.select_leisure_apps_description)}, 6);
                    sheet.expanded = true;
                    sheet.dismissible = true;
                    sheet.setTitle(context.getText(R.string.usage_breaker), null);
                    DialogBuilders.addVideo(sheet, MediaItem.fromUri("https://videos.launcher.example/usage_breaker_preview.mpd"), settings.videoPlayer);
                    sheet.addCancelButton(context.getText(R.string.usage_breaker_description), "https://help.launcher.example/article/181-usage-breaker");
                    DialogBuilders.addActionRow(sheet, new Object(), context.getText(R.string.select_leisure_apps), summary,
                            sheet.getDrawable(R.drawable.ic_ip_act_check_circle),
                            new U04as89WQOIv03m983LUg(1, settings, z), 464);
                    // The toggle gets the permission state, the enabled value, and whether a
                    // pending job exists, which is true whenever pendingJob is not null.
                    sheet.addPermissionToggle(permissionState, settings.enabled, settings.pendingJob != null, null,
                            new TonPkWDWKUZpZ2PEaUjOraz(settings, null, 1));
                    return unit;
                }
            // Sets the data-request title and registers a HomeTask to run when the dialog is
            // shown, and the dialog starts in its loading state.
            case 6:
                {
                    HomeController controller = (HomeController) target;
                    DialogBuilder dialog = (DialogBuilder) obj;
                    dialog.setTitle(dialog.context.getText(R.string.analytics_request_data));
                    dialog.launchOnShow(new HomeTask(controller, null, 5));
                    dialog.showLoading();
                    return unit;
                }
            case 7:
                {
                    // Opens the system date settings screen through the holder's host, and passes
                    // the clicked view along to the launcher helper.
                    BaseDateHolder holder = (DateHolder) target;
                    View view = (View) obj;
                    ActivityLauncher.startActivity(new Intent("android.settings.DATE_SETTINGS"), holder.host, view);
                    return unit;
                }
            case 8:
                {
                    // Offers two wallpaper location choices with values 1 and 2, and no cancel
                    // button. The continue button starts WallpaperLocationTask with the Parcebale
                    // receiver.
                    Parcebale parcebale = (Parcebale) target;
                    SheetBuilder sheet = (SheetBuilder) obj;
                    sheet.setTitle(sheet.context.getText(R.string.dialog_wallpaper_location_title), null);
                    sheet.showCancelButton = false;
                    Integer integer = 1;
                    Context context = sheet.context;
                    DialogBuilders.addChoice(sheet, integer, context.getText(R.string.dialog_wallpaper_location_home_screen), null, null, 444);
                    DialogBuilders.addChoice(sheet, 2, context.getText(R.string.dialog_wallpaper_location_lock_screen), null, null, 444);
                    DialogBuilders.addButton(sheet, context.getText(R.string.button_continue), new WallpaperLocationTask(parcebale, null, 6), 2);
                    return unit;
                }
            case 9:
                {
                    IconViewHolder holder = (IconViewHolder) target;
                    // Configures an image request for the holder's ImageView, with hardware
                    // bitmaps turned off, default options applied and a load listener tied to the
                    // holder.
                    ImageRequest.Builder request = (ImageRequest.Builder) obj;
                    ImageView imageView = holder.imageView;
                    ImageRequest.Defaults optionKey = ImageRequest.Defaults.DEFAULT;
                    request.target(new ImageViewTarget(imageView));
                    ImageRequests_androidKt.allowHardware(request, false);
                    request.defaults(optionKey);
                    request.listener(new ImageLoadListener(2, holder));
                    return unit;
                }
            case 10:
                {
                    // Predicate over typed text. It returns false only when a suggestion exists
                    // and its query equals the text, ignoring case. With no suggestion it returns
                    // true.
                    SearchSuggestion suggestion = (SearchSuggestion) target;
                    String s = (String) obj;
                    boolean z;
                    if (suggestion != null) {
                        // Locale.ROOT keeps case folding independent of the device language, so a
                        // comparison such as "TITLE" against "title" gives the same result in
                        // every locale.
                        Locale locale = Locale.ROOT;
                        if (s.toLowerCase(locale).equals(suggestion.query.toLowerCase(locale))) {
                            z = false;
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return z;
                }
            case 11:
                {
                    // Builds a suggestion for the raw text, with a URL made by putting the
                    // normalized, URI-encoded text into the provider's format string.
                    SearchProvider provider = (SearchProvider) target;
                    String s = (String) obj;
                    // The format string receives one argument. For example, normalized text "a b"
                    // is encoded by Uri.encode as "a%20b" before it is substituted.
                    String url = String.format(provider.suggestionUrlFormat,
                            Arrays.copyOf(new Object[]{Uri.encode(SearchText.normalize(s).toString())}, 1));
                    return new SearchSuggestion(s, url);
                }
            case 12:
                {
                    // Builds the privacy dialog for web suggestions. Only the positive button runs
                    // EnableSuggestionsTask, and the negative button just closes the dialog.
                    WebSuggestionsController controller = (WebSuggestionsController) target;
                    DialogBuilder dialog = (DialogBuilder) obj;
                    DialogBuilders.setIcon(dialog, R.drawable.ic_ip_act_shield, 6);
                    Context context = dialog.context;
                    dialog.setTitle(context.getString(R.string.dialog_feature_and_privacy_title, context.getString(R.string.web_search_suggestions)));
                    DialogBuilders.setMessage(dialog, context.getText(R.string.web_suggestions_data_usage_disclaimer), 6);
                    DialogBuilders.setPositiveButton(dialog, context.getText(R.string.button_okay), null, true, false,
                            new EnableSuggestionsTask(controller, null, 10), 26);
                    DialogBuilders.setNegativeButton(dialog, context.getText(R.string.button_cancel), null, 6);
                    return unit;
                }
            case 13:
                {
                    WebSuggestionsPreference preference = (WebSuggestionsPreference) target;
                    SheetBuilder sheet = (SheetBuilder) obj;
                    Context context = sheet.context;
                    sheet.setTitle(context.getText(R.string.web_search_suggestions), null);
                    DialogBuilders.setDescription(sheet, context.getText(R.string.web_search_suggestions_description_sentence), false, 14);
                    PreferenceValue preferenceValue = preference.selectedProvider;
                    KProperty property = WebSuggestionsPreference.properties[0];
                    // Reads the saved provider id once, and each listed provider whose id equals
                    // it is added as the checked item.
                    int intValue = ((Number) preferenceValue.get()).intValue();
                    // Adds one item per configured provider, in list order, with that provider's
                    // name, icon and icon colour, keyed by its id.
                    ListIterator iterator = preference.providers.entries.listIterator(0);
                    while (true) {
                        ListIterator entries = iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        SearchProvider provider = (SearchProvider) entries.next();
                        Integer integer = provider.id;
                        CharSequence text = context.getText(provider.nameRes);
                        int iconRes = provider.iconRes;
                        int iconColor = provider.iconColor;
                        DialogBuilders.addItem(sheet, integer, text, null, new IconSpec(iconRes, iconColor, null), null, null,
                                provider.id == intValue, false, null, null, 948);
                    }
                    DialogBuilders.setOnDismissListener(sheet, new ColorModeListener(14, preference));
                    return unit;
                }
            case 14:
                {
                    // Builds the widget-restore failure dialog. The positive button starts
                    // RestartLauncherTask, and the negative button leaves it for later.
                    WidgetRestoreException exception = (WidgetRestoreException.SystemComponentUnavailable) target;
                    DialogBuilder dialog = (DialogBuilder) obj;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.backup_widget_failed_to_restore));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(context.getText(R.string.please_restart_and_try_again));
                    spannableStringBuilder.append("\n\n");
                    // The reason block, with its trailing blank line, is added only when a reason
                    // exists. Otherwise the restart advice runs straight into the contact text.
                    String reason = exception.reason;
                    if (reason != null) {
                        // The span runs from the length before the append to that length plus the
                        // reason length. For example, with 20 characters already present and a
                        // 5-character reason, it covers 20 to 25.
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(reason);
                        // The monospace span is applied only when this flag is set. Otherwise the
                        // reason shows as plain text.
                        if (Parse.typefaceSpanSupported) {
                            Typeface typeface = Typeface.MONOSPACE;
                            spannableStringBuilder.setSpan(new TypefaceSpan(typeface), length, reason.length() + length, 17);
                        }
                        spannableStringBuilder.append("\n\n");
                    }
                    spannableStringBuilder.append(context.getText(R.string.purchase_failed_contact_developer));
                    DialogBuilders.setMessage(dialog, spannableStringBuilder, 6);
                    DialogBuilders.setPositiveButton(dialog, context.getText(R.string.pref_restart_launcher), null, false, false,
                            new dralalio.launcher.backup.widgets.RestartLauncherTask(3, null), 30);
                    DialogBuilders.setNegativeButton(dialog, context.getText(R.string.button_maybe_later), null, 6);
                    return unit;
                }
            case 15:
                {
                    // Predicate that keeps widget provider infos whose provider component belongs
                    // to the filter's package name.
                    WidgetPackageFilter filter = (WidgetPackageFilter) target;
                    return Intrinsics.areEqual(((AppWidgetProviderInfo) obj).provider.getPackageName(), filter.packageName);
                }
            default:
                {
                    // Predicate that matches a weak reference to this registration. A reference
                    // that has been cleared returns null from get and does not match a non-null
                    // registration.
                    ListenerRegistration registration = (ListenerRegistration) target;
                    return Intrinsics.areEqual(((WeakReference) obj).get(), registration);
                }
        }
    }
}
