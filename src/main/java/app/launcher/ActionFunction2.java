/*
 * Bundles many unrelated one-argument callbacks into one Function1: caseId picks the branch that
 * runs, and receiver holds the captured object that each branch casts to its own type. Most
 * branches fill a SettingsPage or DialogBuilder passed as the argument with titles, notices,
 * options and buttons, then return Unit. Other branches bind SQLite statement arguments, run Room
 * queries, build keys and labels, or launch coroutines. The largest branch, case 17, reconciles
 * stored widget and shortcut records against installed activities and live shortcuts and hands
 * every record to a SyncWriter. Each caseId must be paired with the receiver and argument types
 * its branch casts to, or the cast throws ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.room.util.DBUtil;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.ui.AnimationParams;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Behaviour is chosen at construction. invoke never changes caseId or receiver, so one instance
 * always runs the same branch.
 */
public final class ActionFunction2 implements Function1<Object, Object> {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * value falls to the terms-acceptance page in the default branch.
     */
    public final int caseId;
    /**
     * The captured object for the chosen branch. Each case casts it to a different type, for
     * example IconShapeState for case 0 or BoundQuery for case 21.
     */
    public final Object receiver;

    public ActionFunction2(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Builds the cancellation callback directly: caseId is fixed at 9, so invoke finishes the
     * given task. The owner argument is not stored.
     */
    public ActionFunction2(CancellableTask task, TaskOwner owner) {
        this.caseId = 9;
        this.receiver = task;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        final Object obj2 = this.receiver;
        // The local unit is the return value of every branch that has no value of its own.
        switch (i) {
            case 0:
                // Builds the icon-shape page: a notice when a selected item exists, one option per
                // shape, then a reshape toggle and a listener that starts from the current
                // settings.
                final IconShapeState iconShapeState = (IconShapeState) obj2;
                SettingsPage settingsPage = (SettingsPage) obj;
                Context context = settingsPage.context;
                settingsPage.setTitle(context.getText(R.string.icon_shape), null);
                Logger2 logger2 = iconShapeState.logger;
                Rotation rotation = iconShapeState.rotation;
                if (((ItemSourceHolder) logger2).getSelected() != null) {
                    DialogBuilders.addNotice(settingsPage, context.getText(R.string.icon_shape_notice), false, 14);
                }
                // This single cache instance is passed to every ShapeOptionAction built in the
                // loop below.
                IconCache iconCache = new IconCache(3);
                // Options appear in the order 2, 3, 4, then 1, and i2 counts their position. Shape
                // 2 therefore gets index 0, and shape 1 gets index 3.
                List asList = ArraysKt.asList(new Integer[]{2, 3, 4, 1});
                Iterator it = asList.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        Startup startup = (Startup) rotation;
                        // The stored shape falls back to 3 when the key has never been written.
                        // That matches the option marked as default in the loop.
                        int selectedShape = startup.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                        settingsPage.setIconShape(selectedShape);
                        boolean reshapeEnabled = startup.reshapeEnabled;
                        // The toggle is keyed by Integer.MIN_VALUE and starts checked only when
                        // reshaping is currently enabled.
                        DialogBuilders.addToggle(settingsPage, Integer.MIN_VALUE, context.getText(R.string.icon_shape_reshape_toggle_title), context.getText(R.string.icon_shape_reshape_toggle_summary), null, null, reshapeEnabled, 440);
                        // The listener receives the shape and toggle state as read at build time,
                        // so it holds the page's starting values.
                        settingsPage.checkListener = new ShapeToggleListener(selectedShape, reshapeEnabled, iconShapeState);
                        // The positive button starts disabled when the page is built.
                        settingsPage.positiveEnabled = false;
                        return unit;
                    }
                    Object item = it.next();
                    int nextIndex = i2 + 1;
                    // The position only turns negative if the int counter overflows. In that case
                    // this throws instead of passing a negative index on.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int shape = ((Number) item).intValue();
                    Integer icon;
                    // Shape 1 has no drawable, so its option gets no ShapeOptionAction. Any value
                    // outside 1 to 4 throws SwitchCaseException, which the fixed list above never
                    // produces.
                    if (shape == 1) {
                        icon = null;
                    } else if (shape == 2) {
                        icon = Integer.valueOf(R.drawable.ic_ip_act_circle);
                    } else if (shape == 3) {
                        icon = Integer.valueOf(R.drawable.ic_ip_act_squircle);
                    } else if (shape == 4) {
                        icon = Integer.valueOf(R.drawable.ic_ip_act_rounded_rectangle);
                    } else {
                        throw new SwitchCaseException(Integer.valueOf(shape));
                    }
                    // Only shape 3 carries the "default" label. The same icon cache and the
                    // option's position go into each action.
                    DialogBuilders.addShapeOption(settingsPage, shape, context.getText(IconShapeState.labelFor(shape)), shape == 3 ? context.getText(R.string.option_default) : null, icon != null ? new ShapeOptionAction(icon, iconCache, i2, iconShapeState, shape, null) : null, null, null, false, false, null, null, 1008);
                    i2 = nextIndex;
                }
            case 1:
                FixedResult fixedResult = (FixedResult) obj2;
                final HelpOptionsState helpOptionsState = (HelpOptionsState) obj;
                // The argument is ignored, and the captured result is returned unchanged on every
                // call.
                return fixedResult;
            case 2:
                Counter counter = (Counter) obj2;
                KeyedItem keyedItem = (KeyedItem) obj;
                // Builds "count:id" from the value before incrementing, so successive calls get
                // distinct prefixes even for equal ids. With count 4 and id "a", the result is
                // "4:a" and count becomes 5.
                StringBuilder append = new StringBuilder().append(counter.count).append(':');
                int i3 = counter.count;
                counter.count = i3 + 1;
                return append.append(keyedItem.id).toString();
            case 3:
                final AnimationParams animationParams = (AnimationParams) obj2;
                DialogViews dialogViews = (DialogViews) obj;
                View view = dialogViews.negativeButton;
                // The negative button is shown when either flag is set, fading to full opacity
                // over 300 ms. Otherwise it fades out over 250 ms.
                if (animationParams.first || animationParams.second) {
                    view.animate().alpha(1.0f).setInterpolator(AnimationInterpolators.linearOutSlowIn).setDuration(300);
                } else {
                    view.animate().alpha(0.0f).setInterpolator(AnimationInterpolators.fastOutLinear).setDuration(250);
                }
                return unit;
            case 4:
                final Function0 actionRunner = (Function0) obj2;
                ActionEvent actionEvent = (ActionEvent) obj;
                // Runs the captured action once per event, then always returns false.
                actionRunner.invoke();
                return false;
            case 5:
                final ShortcutParams shortcutParams = (ShortcutParams) obj2;
                ShortcutRequest shortcutRequest = (ShortcutRequest) obj;
                Context context2 = shortcutParams.receiver;
                LabeledItem labeledItem = shortcutRequest.item;
                // Each request gets a fresh session built from the captured context and opcode
                // plus the request's own item.
                return new ShortcutSession(context2, labeledItem, shortcutParams.opcode, 1);
            case 6:
                ((Loader) obj2).registerQueries((LoadResult) obj);
                return unit;
            case 7:
                ToggleState toggleState = (ToggleState) obj2;
                ((Boolean) obj).getClass();
                ((Function1) toggleState.preferences).invoke(toggleState.receiver);
                // Returns true whatever Boolean was passed.
                return true;
            case 8:
                IntegerMapper integerMapper = (IntegerMapper) obj2;
                Integer num = (Integer) obj;
                return integerMapper.map(num);
            case 9:
                CancellableTask cancellableTask = (CancellableTask) obj2;
                Throwable error = (Throwable) obj;
                // The task is finished with null regardless of the Throwable passed in, which this
                // branch does not inspect.
                cancellableTask.finish(null);
                return unit;
            case 10:
                final ProFeatureParams proFeatureParams = (ProFeatureParams) obj2;
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.setTitle(dialogBuilder.context.getText(R.string.pro_feature_discovered));
                // Closing the dialog runs the captured negative action.
                dialogBuilder.setOnDialogClosedListener(proFeatureParams.negativeAction);
                dialogBuilder.addCancelButton(null);
                return unit;
            case 11:
                VerifyMethod verifyMethod = (VerifyMethod) obj2;
                SettingsPage settingsPage2 = (SettingsPage) obj;
                Context context3 = settingsPage2.context;
                int titleRes;
                // The title depends on which VerifyMethod subtype is captured. Any subtype other
                // than the three checked here throws NoWhenBranchMatchedException.
                if (verifyMethod instanceof SignInMethod) {
                    titleRes = R.string.verify_select_method_title_signin;
                } else if (verifyMethod instanceof ChangeMethod) {
                    titleRes = R.string.verify_select_method_title_change;
                } else {
                    if (!(verifyMethod instanceof AddMethod)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = R.string.verify_select_method_title_add;
                }
                settingsPage2.setTitle(context3.getString(titleRes), null);
                String googleLabel = context3.getString(R.string.verify_method_google);
                IconSpec googleIcon = settingsPage2.buttonText(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox);
                // Two checkbox options follow, each keyed by its VerifyType value and shown with
                // its own label and icon.
                DialogBuilders.addCheckbox(settingsPage2, VerifyType.GOOGLE, googleLabel, null, googleIcon, null, 500);
                String emailLabel = context3.getString(R.string.verify_method_email);
                IconSpec emailIcon = settingsPage2.buttonText(R.drawable.ic_ip_cat_email);
                DialogBuilders.addCheckbox(settingsPage2, VerifyType.EMAIL, emailLabel, null, emailIcon, null, 500);
                return unit;
            case 12:
                ArrayList arrayList = ((NamedEntry) obj2).entries;
                Object obj4 = obj;
                int index = 0;
                // The size is read once before the loop, so callbacks added to the list while it
                // runs are not called in this pass. Each callback receives the shared argument
                // first and its own stored argument second.
                int size = arrayList.size();
                while (index < size) {
                    Callback entry = (Callback) arrayList.get(index);
                    index++;
                    entry.callback.invoke(obj4, entry.argument);
                }
                return unit;
            case 13:
                final ListHolder listHolder = (ListHolder) obj2;
                final List<?> list = (List) obj;
                // Starts a coroutine in the holder's scope with the scope's own context and
                // default start, so this call can return before the list update runs.
                BuildersKt.launch(listHolder.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListUpdateTask(listHolder, list, null, 16));
                return unit;
            case 14:
                int elementIndex = ((Integer) obj).intValue();
                // Describes element obj of the descriptor as its element name, a colon and a
                // space, then the serial name of that element's own descriptor.
                return ((SerialDescriptor) obj2).getElementName(elementIndex) + ": " + ((SerialDescriptor) obj2).getElementDescriptor(elementIndex).getSerialName();
            case 15:
                final EmailPrompt emailPrompt = (EmailPrompt) obj2;
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                Context context4 = dialogBuilder2.context;
                // LauncherHelpers.decideEmailMessage chooses the message text from the two string
                // resources passed to it.
                DialogBuilders.addMessage(dialogBuilder2, LauncherHelpers.decideEmailMessage(context4, R.string.account_please_enter_email, dialogBuilder2, R.string.purchase_email_required), 6);
                // The continue button hands control to an EmailContinuation that wraps the
                // captured prompt.
                DialogBuilders.addButton(dialogBuilder2, context4.getText(R.string.button_continue), null, false, false, new EmailContinuation(emailPrompt, null, 13), 30);
                return unit;
            case 16:
                History history = (History) obj2;
                HistoryItem historyItem = (HistoryItem) ((Pair) obj).getFirst();
                // Only the first half of the pair is used. The entry is loaded with the flag set
                // to true.
                return ((ItemStore) history).loadEntry(historyItem, true);
            case 17:
                // Synchronises stored data in stages: widget records against installed activities,
                // pinned shortcuts against live shortcuts, then optional pinned entries and
                // removals. All results go to syncWriter.
                SyncTask syncTask = (SyncTask) obj2;
                SyncWriter syncWriter = (SyncWriter) obj;
                Database database = syncTask.database;
                Permissions permissions = syncTask.permissions;
                int i4 = syncTask.mode;
                PackageDao savesystem = database.getPackages();
                Wallpaper launcher = (Wallpaper) syncTask.wallpaper;
                Iterable activities = launcher.getActivities();
                int activityCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activities, 10));
                // The map is sized for the activity count with a floor of 16. Keys pair the
                // component with its user, so the same app under two profiles stays separate.
                LinkedHashMap activityMap = new LinkedHashMap(activityCapacity < 16 ? 16 : activityCapacity);
                Iterator it4 = activities.iterator();
                while (it4.hasNext()) {
                    Object activity = it4.next();
                    PackageKey packageKey = new PackageKey(((LauncherActivityInfo) activity).getComponentName(), ((LauncherActivityInfo) activity).getUser());
                    activityMap.put(packageKey, activity);
                }
                WidgetRecord[] records = savesystem.getRecords();
                MediaCatalog mediaCatalog = syncTask.catalog;
                PointerPool pointerPool = new PointerPool(mediaCatalog.receiver, mediaCatalog.source, mediaCatalog.permissions, mediaCatalog.store, mediaCatalog.user, syncTask.timestamp);
                int length = records.length;
                for (int i5 = 0; i5 < length; i5++) {
                    WidgetRecord record = records[i5];
                    // The record stores a user serial. It is turned back into a UserHandle so the
                    // lookup key matches the keys built from the activities.
                    UserHandle userHandle = ((UserProfiles) syncTask.source).resolve(record.serial);
                    LauncherActivityInfo info = (LauncherActivityInfo) activityMap.get(new PackageKey(record.packageName, record.className, userHandle));
                    // Records with no installed activity are left unchanged, but they are still
                    // written below.
                    if (info != null) {
                        // The mode passes through decrementChecked. Result 0 updates the record
                        // from its activity, 1 empties its data, 2 replaces it, and any other
                        // result throws.
                        switch (LauncherHelpers.decrementChecked(i4)) {
                            case 0:
                                pointerPool.update(info, record);
                                // After the update, a version at or above the pool's threshold is
                                // replaced with the pool's flags value. Lower versions are kept.
                                if (record.version >= pointerPool.threshold) {
                                    record.version = pointerPool.flags;
                                    break;
                                }
                                break;
                            case 1:
                                record.data = new byte[0];
                                break;
                            case 2:
                                // The new record replaces the array slot, so the write loop below
                                // sends the new object. The boolean is true only when the record's
                                // package equals the task's target package.
                                records[i5] = pointerPool.create(info, Intrinsics.areEqual(syncTask.targetPackage, record.packageName), record, true);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Every record is written, matched or not, and only after all modes have been
                // applied.
                for (WidgetRecord record : records) {
                    syncWriter.write(record);
                }
                Wallet wallet = database.getWallet();
                // Pinned shortcuts are read through Room's blocking helper as a read-only
                // operation outside a transaction.
                Iterable pinnedShortcuts = (List) DBUtil.performBlocking(wallet.receiver, true, false, new ShortcutDatabaseFunction(wallet, 3));
                ShortcutFactory shortcutFactory = syncTask.sink.receiver();
                Map shortcutMap;
                // Live shortcuts are gathered only when BuildFlags.enabled and launcher.isMulti()
                // both hold. Otherwise the map is empty, and every lookup below misses.
                if (BuildFlags.enabled && launcher.isMulti()) {
                    ArrayList profiles = ((UserProfiles) launcher.userProfiles).getProfiles();
                    ArrayList shortcuts;
                    // With one profile, the list comes from a single query. With several, each
                    // profile's shortcuts are appended in profile order. An empty profile list
                    // yields no shortcuts.
                    if (profiles.size() == 1) {
                        shortcuts = Wallpaper.getShortcuts(launcher, launcher.shortcutSource, null, (UserHandle) CollectionsKt.first(profiles), null, 24);
                    } else {
                        shortcuts = new ArrayList<>();
                        int profileCount = profiles.size();
                        int profileIndex = 0;
                        while (profileIndex < profileCount) {
                            UserHandle handle = (UserHandle) profiles.get(profileIndex);
                            profileIndex++;
                            CollectionsKt.addAll(shortcuts, Wallpaper.getShortcuts(launcher, launcher.shortcutSource, null, handle, null, 24));
                        }
                    }
                    int shortcutCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shortcuts, 10));
                    shortcutMap = new LinkedHashMap<>(shortcutCapacity < 16 ? 16 : shortcutCapacity);
                    int shortcutCount = shortcuts.size();
                    int shortcutIndex = 0;
                    while (shortcutIndex < shortcutCount) {
                        Object shortcut = shortcuts.get(shortcutIndex);
                        shortcutIndex++;
                        ShortcutEntry entry = (ShortcutEntry) shortcut;
                        String packageName = entry.getPackage();
                        long serial = entry.getSerial();
                        String id = entry.getId();
                        // Keys combine serial, package and id, the same triple built from each
                        // pinned record. A later shortcut with the same key replaces an earlier
                        // one.
                        shortcutMap.put(new ShortcutKey(serial, packageName, id), shortcut);
                    }
                } else {
                    shortcutMap = MapsKt.emptyMap();
                }
                for (ShortcutRecord shortcutRecord : (Iterable<ShortcutRecord>) pinnedShortcuts) {
                    String packageName = shortcutRecord.packageName;
                    long serial = shortcutRecord.serial;
                    String className = shortcutRecord.shortcutId;
                    ShortcutEntry shortcutEntry = (ShortcutEntry) shortcutMap.get(new ShortcutKey(serial, packageName, className));
                    // Version 0 marks a record as system-backed here. Such a record with no live
                    // shortcut gets its timestamp reset to 0 in every mode.
                    boolean systemShortcut = shortcutRecord.version == 0;
                    if (systemShortcut && shortcutEntry == null) {
                        shortcutRecord.timestamp = 0L;
                    }
                    // Uses the same mode mapping as the widget stage: 0 refreshes labels and
                    // search keys, 1 clears icons, 2 rebuilds or re-encodes.
                    int syncMode = LauncherHelpers.decrementChecked(i4);
                    if (syncMode != 0) {
                        if (syncMode != 1) {
                            // In mode 2, a system record with a live shortcut is replaced by a
                            // newly created record, and the factory receives both old and new. A
                            // system record without a live shortcut is left as it is.
                            if (systemShortcut) {
                                if (shortcutEntry != null) {
                                    ShortcutRecord created = ShortcutFactory.create(shortcutFactory, shortcutEntry, 8);
                                    shortcutFactory.update(shortcutRecord, created);
                                    shortcutRecord = created;
                                }
                            } else {
                                // In mode 2, a non-system record keeps its data but gets fresh
                                // search keys and empty icon arrays.
                                String label = shortcutRecord.label;
                                QueryEncoder encoder = (QueryEncoder) permissions;
                                shortcutRecord.searchKey = encoder.encode(label);
                                shortcutRecord.searchKeyAlt = encoder.encodeAlternate(label);
                                shortcutRecord.icon = new byte[0];
                                shortcutRecord.iconNotBadged = new byte[0];
                            }
                        } else {
                            shortcutRecord.icon = new byte[0];
                            shortcutRecord.iconNotBadged = new byte[0];
                        }
                    } else {
                        // In mode 0, a live match must belong to a system record. A match for a
                        // non-system record throws IllegalArgumentException and ends the whole
                        // sync.
                        if (shortcutEntry != null) {
                            if (!systemShortcut) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // With bit 0x80 set, the short label goes to customLabel and label is
                            // untouched. Otherwise the short label overwrites label.
                            if ((shortcutRecord.flagsField & 0x80) == 128) {
                                shortcutRecord.customLabel = shortcutEntry.getShortLabel();
                            } else {
                                shortcutRecord.label = shortcutEntry.getShortLabel();
                            }
                            CharSequence longLabel = shortcutEntry.getLongLabel();
                            String longLabelText;
                            if (longLabel != null) {
                                longLabelText = longLabel.toString();
                            } else {
                                longLabelText = null;
                            }
                            // The long label is stored as name only when it differs from the short
                            // label. A null long label next to a non-null short label stores null.
                            if (!Intrinsics.areEqual(shortcutEntry.getShortLabel(), longLabelText)) {
                                shortcutRecord.name = longLabelText;
                            }
                        }
                        // In mode 0, search keys are recomputed from label whether or not a live
                        // shortcut was found.
                        String label = shortcutRecord.label;
                        QueryEncoder encoder = (QueryEncoder) permissions;
                        shortcutRecord.searchKey = encoder.encode(label);
                        shortcutRecord.searchKeyAlt = encoder.encodeAlternate(label);
                    }
                    // Every pinned shortcut is passed to update, changed or not. In mode 2 this
                    // may be the newly created record.
                    syncWriter.update(shortcutRecord);
                }
                // Pinned items are converted and added only when the task's pinned flag is set.
                // Their search fields are encoded from the entry's packageName.
                if (syncTask.pinned) {
                    ArrayList allPinned = ((ItemStore) syncTask.history).getPinned();
                    ArrayList widgetEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPinned, 10));
                    int pinnedCount = allPinned.size();
                    int pinnedIndex = 0;
                    while (pinnedIndex < pinnedCount) {
                        widgetEntries.add(((PinnedItem) allPinned.get(pinnedIndex)).toEntry());
                        pinnedIndex++;
                    }
                    int entryCount = widgetEntries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        WidgetEntry widgetEntry = (WidgetEntry) widgetEntries.get(entryIndex);
                        entryIndex++;
                        String entryName = widgetEntry.packageName;
                        QueryEncoder encoder = (QueryEncoder) permissions;
                        widgetEntry.normalizedLabel = encoder.encode(entryName);
                        widgetEntry.sectionLabel = encoder.encodeAlternate(entryName);
                        syncWriter.add(widgetEntry);
                    }
                }
                if (syncTask.flagEnabled) {
                    // When flagEnabled is set, each listed id is looked up in the writer's source,
                    // in this fixed order, and the result is removed.
                    Iterator flagIterator = ArraysKt.asList(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 25, 20, 24, 21, 90, 18}).iterator();
                    while (flagIterator.hasNext()) {
                        int flag = ((Number) flagIterator.next()).intValue();
                        syncWriter.remove(syncWriter.source.get(flag));
                    }
                }
                return unit;
            case 18:
                ((DatabaseHolder) obj2).database = (SqliteDatabase) obj;
                return unit;
            case 19:
                // Runs the query with no cancellation signal and returns the resulting cursor.
                return ((RoomDatabase) obj2).query((SupportSQLiteQuery) obj, null);
            case 20:
                ActionFunction2 action = (ActionFunction2) obj2;
                SQLiteStatement sqlStatement = (SQLiteStatement) obj;
                // The raw statement is wrapped in a StatementWrapper before it is passed to the
                // nested action.
                action.invoke(new StatementWrapper(sqlStatement));
                return unit;
            case 21:
                final BoundQuery boundQuery = (BoundQuery) obj2;
                SQLiteStatement statement = (SQLiteStatement) obj;
                // Binding positions are 1-based and run from 1 to count inclusive. Every per-type
                // array is indexed by that same position. A count below 1 binds nothing.
                int argCount = boundQuery.count;
                if (1 <= argCount) {
                    int index2 = 1;
                    while (true) {
                        // The kind picks the binder: 1 null, 2 long, 3 double, 4 text, 5 blob.
                        // Text and blob slots must hold a value or IllegalArgumentException is
                        // thrown. Any other kind binds nothing at that position.
                        switch (boundQuery.kinds[index2]) {
                            case 1:
                                statement.bindNull(index2);
                                break;
                            case 2:
                                statement.bindLong(index2, boundQuery.longValues[index2]);
                                break;
                            case 3:
                                statement.bindDouble(index2, boundQuery.doubleValues[index2]);
                                break;
                            case 4:
                                String str = boundQuery.stringValues[index2];
                                if (str == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                statement.bindText(index2, str);
                                break;
                            case 5:
                                byte[] bArr = boundQuery.bytesValues[index2];
                                if (bArr == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                statement.bindBlob(index2, bArr);
                                break;
                        }
                        // The loop stops right after the last position, so a count of 3 binds
                        // positions 1, 2 and 3.
                        if (index2 == argCount) {
                            return unit;
                        }
                        index2++;
                    }
                }
                return unit;
            case 22:
                ((BackgroundTintView) obj2).setShowTint((Boolean) obj);
                return unit;
            case 23:
                Throwable exception = (SecretCommandException) obj2;
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                Context context5 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context5.getText(R.string.error_unknown));
                // When the exception carries no message, the body falls back to the generic
                // unknown-error text, so it never shows null.
                String str2 = exception.getMessage();
                if (str2 == null) {
                    str2 = context5.getString(R.string.error_unknown);
                }
                DialogBuilders.addMessage(dialogBuilder3, str2, 6);
                DialogBuilders.addButton(dialogBuilder3, context5.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            case 24:
                final LinkCheck linkCheck = (LinkCheck) obj2;
                DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                dialogBuilder4.setTitle(dialogBuilder4.context.getText(R.string.dialog_app_link_title));
                // The link entry's action is a LinkCallback built around the captured check.
                DialogBuilders.addLink(dialogBuilder4, null, null, "https://vendor.example/app-link/test", 0, 0, null, null, new LinkCallback(8, linkCheck), null, 1531);
                return unit;
            case 25:
                final MissingIconError missingIconError = (MissingIconError) obj2;
                DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                dialogBuilder5.setTitle(dialogBuilder5.context.getText(R.string.error_unknown));
                Context context6 = dialogBuilder5.context;
                // The missing icon's name fills the placeholder in the not-found string.
                DialogBuilders.addMessage(dialogBuilder5, context6.getString(R.string.error_icon_not_found, new Object[]{missingIconError.name}), 6);
                DialogBuilders.addButton(dialogBuilder5, context6.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            case 26:
                PermissionScope permissionScope = (PermissionScope) obj2;
                Iterable results = (Iterable) obj;
                // Acts only while the scope has not started. Once started, later result lists are
                // ignored.
                if (!permissionScope.started) {
                    PermissionRequest request = (PermissionRequest) permissionScope.receiver;
                    request.getClass();
                    // Each call before start overwrites value with newly collected results. done
                    // is set on the first call and stays set.
                    request.value = PermissionRequest.collect(results);
                    if (!request.done) {
                        request.done = true;
                    }
                    // Only an enabled dialog starts the flow: it marks the scope started, records
                    // a positive result and launches the continuation. Otherwise started stays
                    // false, and the next call collects again.
                    if (permissionScope.dialog.enabled) {
                        permissionScope.started = true;
                        request.result = PermissionResult.POSITIVE;
                        BuildersKt.launch(permissionScope.context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionContinuation(permissionScope, null, 1));
                    }
                }
                return unit;
            case 27:
                CharSequence message = (CharSequence) obj2;
                final DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                Context context7 = dialogBuilder6.context;
                // Shows the fixed unknown-error title, the captured message as the body and a
                // single OK button.
                dialogBuilder6.setTitle(context7.getText(R.string.error_unknown));
                DialogBuilders.addMessage(dialogBuilder6, message, 6);
                DialogBuilders.addButton(dialogBuilder6, context7.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            case 28:
                // Calls the captured function with the Context and wraps its result in a
                // one-element immutable list.
                return Collections.singletonList(((Function1<Object, Object>) obj2).invoke((Context) obj));
            default:
                // Every caseId not matched above lands here and builds the new-terms acceptance
                // page.
                TermsVersion termsVersion = (TermsVersion) obj2;
                final SettingsPage settingsPage3 = (SettingsPage) obj;
                settingsPage3.checkChecked = true;
                Context context8 = settingsPage3.context;
                settingsPage3.setTitle(context8.getText(R.string.accept_new_terms_dialog_title), null);
                settingsPage3.iconRes = R.drawable.ic_ip_act_file;
                settingsPage3.buttonEnabled = true;
                DialogBuilders.addNotice(settingsPage3, context8.getText(R.string.accept_new_terms_dialog_message), false, 14);
                // The first info option is keyed by a fresh Object, so its key equals no other
                // option's key.
                DialogBuilders.addInfoOption(settingsPage3, new Object(), context8.getText(R.string.accept_new_terms_dialog_values_hint_title), context8.getText(R.string.accept_new_terms_dialog_values_hint_message_v2), settingsPage3.buttonText(R.drawable.ic_ip_act_shield), null, false, 880);
                String changesUrl = termsVersion.changesUrl;
                // The changes hint is added only when the terms carry a changes URL.
                if (changesUrl != null) {
                    Object optionKey = new Object();
                    CharSequence hintTitle = context8.getText(R.string.accept_new_terms_dialog_changes_hint_title);
                    CharSequence hintMessage = context8.getText(R.string.accept_new_terms_dialog_changes_hint_message);
                    CharSequence helpButtonText = context8.getText(R.string.button_open_help_page);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(hintMessage);
                    builder.append("\n");
                    // Example: a 20-character hint message plus the newline gives start 21. The
                    // icon span covers 21 to 22, the no-break space sits at 22, and the link span
                    // starts at 23 and covers the button text.
                    int start = builder.length();
                    // "?" is replaced by the launch icon, followed by a narrow no-break space and the link text
                    builder.append("?");
                    builder.append('\u202f');
                    builder.append(helpButtonText);
                    int linkStart = start + 2;
                    ShortcutDatabaseFunction linkAction = new ShortcutDatabaseFunction(15);
                    // Tapping the button text runs a ShortcutDatabaseFunction built with the value
                    // 15.
                    builder.setSpan(new ClickSpan(linkAction), linkStart, helpButtonText.length() + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    Drawable drawable = context8.getDrawable(R.drawable.ic_unthemed_launch);
                    // The drawable span covers only the placeholder character at start.
                    builder.setSpan(new TintedDrawable(drawable, 1.2f, true), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    DialogBuilders.addInfoOption(settingsPage3, optionKey, hintTitle, builder, settingsPage3.buttonText(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs), new OpenUrlAction(changesUrl, 1), false, 976);
                }
                settingsPage3.finished = false;
                // The accept notice text is built by LinkOpener.buttonText from the terms, the
                // accept label and a LinkSpanFactory.
                DialogBuilders.addNotice(settingsPage3, LinkOpener.buttonText(context8, termsVersion, context8.getString(R.string.button_accept), new LinkSpanFactory(27)), false, 10);
                DialogBuilders.addCheckOption(settingsPage3, context8.getText(R.string.button_accept), null, 6);
                // The negative button lets the user put the decision off.
                settingsPage3.setNegativeButton(context8.getText(R.string.button_decide_later), null);
                return unit;
        }
    }

    /** Callbacks run in turn with one shared argument (case 12). */
    public static final class NamedEntry {
        /**
         * Holds Callback objects. Case 12 runs them in list order.
         */
        public final ArrayList entries = new ArrayList<>();
    }

    /** A callback with the argument stored for it. */
    public static final class Callback {
        /**
         * Invoked with the shared argument first and the stored argument second.
         */
        public final Function2 callback;
        public final Object argument;

        public Callback(Function2 callback, Object argument) {
            this.callback = callback;
            this.argument = argument;
        }
    }
}
