/*
 * Runs one of many small suspend bodies from a single class, picking the body from the integer
 * label fixed at construction. Each instance holds a receiver and one captured value. invoke casts
 * its two arguments and calls create, which builds a fresh copy with the same label, bound to the
 * new completion continuation. invokeSuspend is then called on that copy, rethrows any failure it
 * was handed, and runs the label's body: icon and label lookups, user data writes, notification
 * and shortcut database work, a billing in-app message request, theme listing and cleanup, and a
 * few coroutine launches. No body stores a resume point, so each runs to its end on the call that
 * starts it, and any throwable leaves unchecked through sneakyThrow.
 */
package b;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;

import androidx.room.util.DBUtil;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraldRepository;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.theming.ThemeFileStore;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.Collections;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import androidx.activity.ComponentActivity;

import app.launcher.BaseActivity;
import app.launcher.ErrorLog;
import app.launcher.ErrorReporter;
import app.launcher.LifecycleState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Shared body for many suspend lambdas; the label picks the body and how the captured values are used.
public final class SuspendLambdaImpl extends ContinuationImpl implements Function2<Object, Object, Object> {

    /**
     * Selects the body in invoke, create and invokeSuspend. Values 0 to 28 have their own cases;
     * any other value, including the 29 that create uses for the theme-file case, falls to the
     * default branches.
     */
    public final int label;
    /**
     * Either bound up front by the three-argument constructor, or left null and then set by create
     * from its argument for labels 3, 5, 6, 7, 19, 20 and 27, where it is a CoroutineScope, or a
     * BaseActivity for label 19.
     */
    public Object receiver;
    /**
     * The second captured value; its runtime type depends on the label and is cast back in create
     * and invokeSuspend, so a mismatched pair fails there with ClassCastException.
     */
    public final Object capture;

    /**
     * Used for the scope-based labels, whose receiver is filled in afterwards by create. The 2
     * handed to super is the lambda's arity, matching Function2.
     */
    public SuspendLambdaImpl(Object capture2, Continuation completion, int i) {
        super(2, completion);
        label = i;
        capture = capture2;
    }

    /**
     * Wraps another two-argument suspend lambda under the fixed label 20. The cast means m must
     * also be a ContinuationImpl, or construction throws ClassCastException.
     */
    public SuspendLambdaImpl(Function2<Object, Object, Object> m, Continuation completion) {
        super(2, completion);
        label = 20;
        capture = (ContinuationImpl) m;
    }

    /**
     * Binds both the receiver and the captured value at construction, so create can copy them into
     * each new instance unchanged.
     */
    public SuspendLambdaImpl(Object o, Object capture2, Continuation completion, int i) {
        super(2, completion);
        label = i;
        receiver = o;
        capture = capture2;
    }

    /**
     * Entry point used when the lambda is called as a function: value is the receiver,
     * continuation the completion. Each call builds a fresh instance through create and runs it
     * with Unit as the starting result, so this instance is never mutated and can be invoked any
     * number of times.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        Object result;
        // Each case casts value to CoroutineScope before create; for labels whose receiver is
        // bound at construction the cast still runs, so a non-scope value throws here even though
        // create ignores it.
        switch (this.label) {
            case 0 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            // Labels 3, 4, 6, 9, 10, 13, 16, 19 and 21 drop whatever the body returns and answer
            // Unit; the remaining labels pass the body's own result back to the caller.
            case 3 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 4 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 5 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 7 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 8 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 9 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 10 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 11 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 12 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 13 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 14 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 15 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 16 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 17 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 18 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 19 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (BaseActivity) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 20 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 21 :
                ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 22 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 23 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 24 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 25 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 26 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 27 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            case 28 :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
            default :
                result = ((SuspendLambdaImpl) create((Continuation) continuation, (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return result;
    }

    /**
     * Builds the instance that invoke will run. Labels with a bound receiver copy this.receiver
     * and capture into a new object; scope-based labels copy only capture and take the receiver
     * argument, which is how the coroutine scope reaches the body.
     */
    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        SuspendLambdaImpl lambda;
        switch (label) {
            case 0 :
                lambda = new SuspendLambdaImpl((AppIconRequest) this.receiver, (AppEntry) capture, completion, 0);
                break;
            case 1 :
                lambda = new SuspendLambdaImpl((LabelLookup) this.receiver, (String) capture, completion, 1);
                break;
            case 2 :
                lambda = new SuspendLambdaImpl((IconPackResources) this.receiver, (String) capture, completion, 2);
                break;
            case 3 :
                // receiver here is the caller's scope; the body of label 3 launches into it.
                lambda = new SuspendLambdaImpl((ScopedTask) capture, completion, 3);
                lambda.receiver = receiver;
                break;
            case 4 :
                lambda = new SuspendLambdaImpl((UserDataStore) this.receiver, (UserDataPayload) capture, completion, 4);
                break;
            case 5 :
                lambda = new SuspendLambdaImpl((BlockingCall) capture, completion, 5);
                lambda.receiver = receiver;
                break;
            case 6 :
                lambda = new SuspendLambdaImpl((LifecycleWatcher) capture, completion, 6);
                lambda.receiver = receiver;
                break;
            case 7 :
                lambda = new SuspendLambdaImpl((PendingAction) capture, completion, 7);
                lambda.receiver = receiver;
                break;
            case 8 :
                lambda = new SuspendLambdaImpl((MailIntentHelper) this.receiver, (Intent) capture, completion, 8);
                break;
            case 9 :
                lambda = new SuspendLambdaImpl((NiagaraldRepository) this.receiver, (UserDataUpdate) capture, completion, 9);
                break;
            case 10 :
                lambda = new SuspendLambdaImpl((NiagaraldRepository) this.receiver, (NiagaraldUserData) capture, completion, 10);
                break;
            case 11 :
                lambda = new SuspendLambdaImpl((String) this.receiver, (UserDataFormat) capture, completion, 11);
                break;
            case 12 :
                lambda = new SuspendLambdaImpl((File) this.receiver, (NiagaraldUserData) capture, completion, 12);
                break;
            case 13 :
                lambda = new SuspendLambdaImpl((NotificationRecord) this.receiver, (NotificationListener) capture, completion, 13);
                break;
            case 14 :
                lambda = new SuspendLambdaImpl((AppDetailsLoader) this.receiver, (AppEntry) capture, completion, 14);
                break;
            case 15 :
                lambda = new SuspendLambdaImpl((AppDetailsLoader) this.receiver, (String) capture, completion, 15);
                break;
            case 16 :
                lambda = new SuspendLambdaImpl((ListStore) this.receiver, (List) capture, completion, 16);
                break;
            case 17 :
                lambda = new SuspendLambdaImpl((ItemLookup) this.receiver, (ItemDescriptor) capture, completion, 17);
                break;
            case 18 :
                lambda = new SuspendLambdaImpl((ItemLookup) this.receiver, (ItemSource) capture, completion, 18);
                break;
            case 19 :
                lambda = new SuspendLambdaImpl((BillingHost) capture, completion, 19);
                lambda.receiver = receiver;
                break;
            case 20 :
                // The wrapping constructor sets label 20 itself, so the copy keeps the same
                // behavior and the same wrapped lambda.
                lambda = new SuspendLambdaImpl((Function2<Object, Object, Object>) ((ContinuationImpl) capture), completion);
	            lambda.receiver = receiver;
	            break;
            case 21 :
                lambda = new SuspendLambdaImpl((ServerErrorHost) this.receiver, (ServerConnectionException) capture, completion, 21);
                break;
            case 22 :
                lambda = new SuspendLambdaImpl((SesameShortcutEntry) this.receiver, (Context) capture, completion, 22);
                break;
            case 23 :
                lambda = new SuspendLambdaImpl((ShortcutRepository) this.receiver, (ItemDescriptor) capture, completion, 23);
                break;
            case 24 :
                lambda = new SuspendLambdaImpl((ShortcutRepository) this.receiver, (ShortcutKey) capture, completion, 24);
                break;
            case 25 :
                lambda = new SuspendLambdaImpl((SearchHost) this.receiver, (SearchQuery) capture, completion, 25);
                break;
            case 26 :
                lambda = new SuspendLambdaImpl((IdLookup) this.receiver, (String) capture, completion, 26);
                break;
            case 27 :
                lambda = new SuspendLambdaImpl((ThemesActivity) capture, completion, 27);
                lambda.receiver = receiver;
                break;
            case 28 :
	            lambda = new SuspendLambdaImpl((ThemesActivity) this.receiver, (String) capture, completion, 28);
	            break;
            default :
                // Passing 29 keeps the copy out of every numbered case, so invoke and
                // invokeSuspend reach their default branches, which run the theme-file cleanup.
                lambda = new SuspendLambdaImpl((ThemeFileStore) this.receiver, (Set) capture, completion, 29);
                break;
        }
        return lambda;
    }

    /**
     * Runs the body chosen by label. result is whatever the previous step produced; invoke always
     * passes Unit, so throwOnFailure only throws if a caller resumes this continuation with a
     * failed Result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every checked or unchecked throwable from any body is caught once at the bottom and
        // rethrown unchanged through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            // Holds a nullable result for labels 13, 26 and 28, which return null when their
            // lookup or conversion finds nothing.
            Object output = null;
            switch (this.label) {
                case 0 :
                    ResultKt.throwOnFailure(result);
                    AppIconRequest iconRequest = (AppIconRequest) this.receiver;
                    // Loads the icon for the captured app entry with the icon request's processor
                    // and the profile source's main user; false and 4 are passed through unchanged
                    // to loadIcon.
                    return MigrationHelper.loadIcon(iconRequest.iconProcessor, (AppEntry) capture, ((ProfileManager) iconRequest.profileSource).mainUser, false, 4);
                case 1 :
                    ResultKt.throwOnFailure(result);
                    LabelLookup labelLookup = (LabelLookup) this.receiver;
                    String labelKey = (String) capture;
                    LabelLookupCompanion labelLookupCompanion = LabelLookup.Companion;
                    return labelLookup.lookup(labelKey);
                case 2 :
                    ResultKt.throwOnFailure(result);
                    IconPackResources iconPack = (IconPackResources) this.receiver;
                    String iconName = (String) capture;
                    int iconId = 0;
                    // Names that are empty or start with a digit skip the resource lookup and
                    // leave iconId at 0, so for example "123abc" yields null without touching
                    // Resources.
                    if (iconName.length() != 0 && !Character.isDigit(StringsKt.first(iconName))) {
                        try {
                            // A failing getIdentifier is swallowed and iconId stays 0, which is
                            // treated the same as a name that is not found.
                            iconId = iconPack.resources.getIdentifier(iconName, "drawable", iconPack.packageName);
                        } catch (Exception e) {
                        }
                    }
                    // getIdentifier returns 0 when no drawable of that name exists in the icon
                    // pack's package.
                    if (iconId != 0) {
                        Resources resources = iconPack.resources;
                        try {
                            ThreadLocal typedValueCache = ResourceCompat.TYPED_VALUE_CACHE;
                            // A missing resource is ignored silently and any other failure is
                            // logged; both then fall through to the null return below.
                            return resources.getDrawable(iconId, null);
                        } catch (Resources.NotFoundException e) {
                        } catch (Exception e) {
                            ErrorLog.logError(e);
                        }
                    }
                    return null;
                case 3 :
                    CoroutineScope taskScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(result);
                    ScopedTask task = (ScopedTask) capture;
                    // Launches the task's own body in the caller's scope and stores the returned
                    // Job on the task, replacing any Job stored there before.
                    task.job = BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskLambda(task, null, 1));
                    return unit;
                case 4 :
                    ResultKt.throwOnFailure(result);
                    UserDataPayload payload = (UserDataPayload) capture;
                    UserDataBuilder builder = new UserDataBuilder();
                    builder.payload = payload;
                    // prepare runs on the builder before it is wrapped into the update that is
                    // written to the receiver store.
                    builder.prepare();
                    UserDataUpdate update = new UserDataUpdate(builder);
                    StoreWriter.write((UserDataStore) this.receiver, update, new IndexedFunction(18));
                    return unit;
                case 5 :
                    ResultKt.throwOnFailure(result);
                    // The scope's context supplies the Job whose cancellation should interrupt the
                    // blocking query below.
                    CoroutineContext blockingContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    BlockingCall blockingCall = (BlockingCall) capture;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState interruptState = new InterruptibleState();
                        // Registers interruptState as a completion handler on that Job, so
                        // cancellation of the scope reaches it while the query is running.
                        interruptState.completionHandle = JobKt.getJob(blockingContext).invokeOnCompletion(true, true, interruptState);
                        AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                        // Reads the shared state: 0 is accepted once the compare-and-set succeeds,
                        // otherwise it retries; 2 and 3 go straight to the query; any other value
                        // ends in invalidState.
                        while (true) {
                            int current = updater.get(interruptState);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(interruptState, current, 0)) {
                                continue;
                            }
                            try {
                                // The query runs on the current thread; the finally clears the
                                // interrupt handling whether it returns a value or throws.
                                return PreparedQuery.execute(blockingCall.query);
                            } finally {
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // A thread interrupt during the query is turned into a
                        // CancellationException, keeping the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 6 :
                    ResultKt.throwOnFailure(result);
                    CoroutineScope watcherScope = (CoroutineScope) this.receiver;
                    LifecycleWatcher watcher = (LifecycleWatcher) capture;
                    LifecycleHolder lifecycle = watcher.lifecycle;
                    // The watcher is registered as an observer only when the lifecycle state is at
                    // or past INITIALIZED by enum order; otherwise the scope's Job, if any, is
                    // cancelled.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(watcher);
                    } else {
                        Job job = watcherScope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                case 7 :
                    ResultKt.throwOnFailure(result);
                    CoroutineScope pendingScope = (CoroutineScope) this.receiver;
                    throw null;
                case 8 :
                    ResultKt.throwOnFailure(result);
                    Context context = ((MailIntentHelper) this.receiver).context;
                    // Resolves which activity would handle the captured intent, using the
                    // context's package manager.
                    ResolveInfo resolveInfo = IntentResolver.resolveActivity(context.getPackageManager(), (Intent) capture, false);
                    // Picks the button text: no resolver gives the okay label; a resolver with
                    // match 0 gives the open-app label filled with the generic email app name;
                    // otherwise the open-app label is filled with the resolved app's own label.
                    return resolveInfo == null ? context.getString(R.string.button_okay) : resolveInfo.match == 0 ? context.getString(R.string.button_open_app, context.getString(R.string.email_app)) : context.getString(R.string.button_open_app, resolveInfo.loadLabel(context.getPackageManager()));
                case 9 :
                    ResultKt.throwOnFailure(result);
                    // Writes the captured update into the repository's store, with the same
                    // IndexedFunction(18) argument as label 4.
                    StoreWriter.write(((NiagaraldRepository) this.receiver).store, (UserDataUpdate) capture, new IndexedFunction(18));
                    return unit;
                case 10 :
                    ResultKt.throwOnFailure(result);
                    // Applies the captured user data to the repository and returns Unit; the
                    // result of applyUserData is not used.
                    NiagaraldRepository.applyUserData((NiagaraldRepository) this.receiver, (NiagaraldUserData) capture);
                    return unit;
                case 11 :
                    ResultKt.throwOnFailure(result);
                    NiagaraldUserDataCompanion userDataCompanion = NiagaraldUserData.Companion;
                    String userDataJson = (String) this.receiver;
                    UserDataFormat format = (UserDataFormat) capture;
                    userDataCompanion.getClass();
                    // Parses the receiver string using the captured format; the companion lookup
                    // and getClass call only load the companion before the static parse.
                    return NiagaraldUserDataCompanion.parse(userDataJson, format);
                case 12 :
                    ResultKt.throwOnFailure(result);
                    // Stays false if creating, writing or closing the file throws IOException, so
                    // the caller gets Boolean.FALSE and a logged error instead of an exception.
                    boolean written = false;
                    try {
                        File userDataFile = (File) this.receiver;
                        String userDataText = ((NiagaraldUserData) capture).json.text;
                        Charset charset = Charsets.UTF_8;
                        FileOutputStream fileOutputStream = new FileOutputStream(userDataFile);
                        try {
                            // On a write failure closeFinally closes the stream and rethrows,
                            // which the IOException handler catches; on success the stream is
                            // closed explicitly and only then is written set to true.
                            StreamText.writeText(fileOutputStream, userDataText, charset);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        written = true;
                    } catch (IOException e) {
                        ErrorLog.logErrorWithMessage(e, "Failed to write Niagarald user data");
                    }
                    return Boolean.valueOf(written);
                case 13 :
                    ResultKt.throwOnFailure(result);
                    // Turns a notification record into a database row with its source details,
                    // then inserts it.
                    NotificationRecord record = (NotificationRecord) this.receiver;
                    NotificationListener listener = (NotificationListener) capture;
                    ProfileSource profileSource = (ProfileSource) ((LazyValue) listener.profileSource).getValue();
                    MetaSource metaSource = (MetaSource) ((LazyValue) listener.metaSource).getValue();
                    StatusBarNotification statusBarNotification = record.statusBarNotification;
                    AppUser appUser = record.appUser;
                    NotificationContent content = record.content;
                    Notification notification = record.notification;
                    Integer importance = record.importance;
                    // A record without importance is rejected with IllegalArgumentException before
                    // anything is read from it.
                    if (importance == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    UserHandle notificationUser = appUser.user;
                    long userSerial = ((ProfileManager) profileSource).getSerialNumber(notificationUser);
                    // A serial number of -1 skips building the row, leaving output null so the
                    // insert below is not attempted.
                    if (userSerial != -1L) {
                        // Packs booleans into one int: clearable 1, grouped 2, bubble bit 4, image
                        // 8, pinned 0x10, silent 0x20, actions 0x40, conversation 0x80, priority
                        // 0x100. A clearable, grouped, silent record gives 1 | 2 | 0x20 = 35.
                        int flags = record.clearable ? 1 : 0;
                        if (notification.getGroup() != null) {
                            flags |= 2;
                        }
                        // Bit 4 is set only when SUPPORTS_BUBBLES holds and the notification's own
                        // flags contain 0x1000.
                        if (SdkChecks.SUPPORTS_BUBBLES && (notification.flags & 0x1000) == 4096) {
                            flags |= 4;
                        }
                        if (content.hasImage) {
                            flags |= 8;
                        }
                        if (record.silent) {
                            flags |= 0x20;
                        }
                        if (record.pinned) {
                            flags |= 0x10;
                        }
                        if (content.hasActions) {
                            flags |= 0x40;
                        }
                        if (record.conversation) {
                            flags |= 0x80;
                        }
                        int allFlags = record.isPriority() ? flags | 0x100 : flags;
                        // Only the hash of the notification key is kept, not the key string
                        // itself.
                        int keyHash = statusBarNotification.getKey().hashCode();
                        long postTime = statusBarNotification.getPostTime();
                        long when = notification.when;
                        Long removalTime = record.removalTime;
                        // A missing removal time is stored as 0.
                        long removal = removalTime != null ? removalTime.longValue() : 0L;
                        int sourceVersion = ((MetaSourceImpl) metaSource).sourceVersion;
                        int color = content.color;
                        int priority = content.priority;
                        int importanceValue = importance;
                        NotificationCategory category = record.category;
                        // The leading 0 and 0L are passed as-is into the new entry alongside the
                        // times, color, priority, importance, category and packed flags.
                        NotificationEntry entry = new NotificationEntry(0, keyHash, 0L, postTime, when, removal, sourceVersion, color, priority, importanceValue, category, allFlags);
                        String notificationPackage = appUser.packageName;
                        String channelId = record.getChannelId();
                        String title = content.title;
                        CharSequence text = content.text;
                        // The text is stored as a plain String, or null when the notification has
                        // none.
                        String textString = text != null ? text.toString() : null;
                        NotificationSource source = new NotificationSource(0L, userSerial, notificationPackage, channelId, title, textString);
                        output = new NotificationWithSource(entry, source);
                    }
                    if (output != null) {
                        try {
                            // The insert runs through performBlocking on the notification DAO's
                            // database; an SQLException is logged and the body still returns Unit.
                            NotificationDao notificationDao = ((Database) ((LazyValue) listener.database).getValue()).notificationDao();
                            DBUtil.performBlocking(notificationDao.db, false, true, new DaoCall(10, notificationDao, output));
                        } catch (SQLException e) {
                            ErrorLog.logError(e);
                        }
                    }
                    return unit;
                case 14 :
                    ResultKt.throwOnFailure(result);
                    // Like label 0 but with a null user and the flag value 6 passed to loadIcon,
                    // using the loader's icon processor.
                    return MigrationHelper.loadIcon(((AppDetailsLoader) this.receiver).iconComponents.getIconProcessor(), (AppEntry) capture, null, false, 6);
                case 15 :
                    AppDetailsLoader detailsLoader = (AppDetailsLoader) this.receiver;
                    ResultKt.throwOnFailure(result);
                    PackageItemInfo permissionGroupInfo;
                    try {
                        // An unknown permission group name returns an IconLabel with no icon and
                        // the label "???" instead of throwing.
                        permissionGroupInfo = detailsLoader.packageManager.getPermissionGroupInfo((String) capture, 128);
                    } catch (PackageManager.NameNotFoundException e) {
                        return new IconLabel(null, "???");
                    }
                    // Label and icon are both loaded through the same package manager that found
                    // the group.
                    CharSequence permissionLabel = permissionGroupInfo.loadLabel(detailsLoader.packageManager);
                    Drawable permissionIcon = permissionGroupInfo.loadIcon(detailsLoader.packageManager);
                    return new IconLabel(permissionIcon, permissionLabel);
                case 16 :
                    ResultKt.throwOnFailure(result);
                    ListStore listStore = (ListStore) this.receiver;
                    List newList = (List) capture;
                    // The new snapshot is stored before any observer runs, so observers that read
                    // the store see the new list.
                    listStore.current = listStore.snapshot(newList);
                    ArrayList observers = listStore.observers.items;
                    // Observers are notified from the last to the first; with three observers the
                    // calls go to index 2, then 1, then 0. next is computed before each call and
                    // the loop stops once it drops below zero.
                    if (!observers.isEmpty()) {
                        int lastIndex = observers.size() - 1;
                        if (lastIndex >= 0) {
                            int index = lastIndex;
                            while (true) {
                                int next = index - 1;
                                ((ListObserver) observers.get(index)).onChanged(newList);
                                if (next < 0) {
                                    break;
                                }
                                index = next;
                            }
                        }
                    }
                    return unit;
                case 17 :
                    ResultKt.throwOnFailure(result);
                    Repository repository = ((ItemLookup) this.receiver).repository;
                    ItemDescriptor descriptor = (ItemDescriptor) capture;
                    // Delegates the search for the captured descriptor to the lookup's repository.
                    return ((RepositoryImpl) repository).find(descriptor);
                case 18 :
                    ResultKt.throwOnFailure(result);
                    // Loads the item from the shortcut repository with the flag value 6, compared
                    // with 4 in label 23.
                    return ItemLoader.load(((ItemLookup) this.receiver).shortcutRepository, (ItemSource) capture, 6);
                case 19 :
                    // The activity supplies the content view whose window token and bounds are
                    // sent with the request.
                    ComponentActivity activity = (BaseActivity) this.receiver;
                    ResultKt.throwOnFailure(result);
                    BillingManager billingManager = (BillingManager) ((BillingHost) capture).billing;
                    HashSet categorySet = new HashSet<>();
                    categorySet.add(2);
                    // The single category id 2 is put in a set, copied into an unmodifiable list,
                    // then into an ArrayList because putIntegerArrayList takes an ArrayList.
                    List categoryList = Collections.unmodifiableList(new ArrayList<>(categorySet));
                    ArrayList categoryIds = new ArrayList<>(categoryList);
                    PlayBillingClient client = billingManager.client;
                    InAppMessageListener messageListener = new InAppMessageListener(4);
                    boolean ready = client.isReady();
                    Handler billingHandler = client.handler;
                    // When the client is not ready, or does not support in-app messaging, no
                    // request is sent and the body returns Unit.
                    if (!ready) {
                        int logLevel = BillingLog.LEVEL;
                        Log.isLoggable("BillingClient", 5);
                        BillingResponse response = BillingResults.RESULT;
                    } else if (!client.inAppMessagingSupported) {
                        int logLevel = BillingLog.LEVEL;
                        Log.isLoggable("BillingClient", 5);
                        BillingResponse response = BillingResults.RESULT;
                    } else {
                        // The content view's window token and its global visible rectangle are
                        // packed into the bundle with the library version and category ids.
                        View contentView = activity.findViewById(android.R.id.content);
                        IBinder windowToken = contentView.getWindowToken();
                        Rect rect = new Rect();
                        contentView.getGlobalVisibleRect(rect);
                        Bundle bundle = new Bundle();
                        bundle.putBinder("KEY_WINDOW_TOKEN", windowToken);
                        bundle.putInt("KEY_DIMEN_LEFT", rect.left);
                        bundle.putInt("KEY_DIMEN_TOP", rect.top);
                        bundle.putInt("KEY_DIMEN_RIGHT", rect.right);
                        bundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
                        bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                        bundle.putIntegerArrayList("KEY_CATEGORY_IDS", categoryIds);
                        ResultReceiverBridge receiverBridge = new ResultReceiverBridge(billingHandler, messageListener, 1);
                        // Runs the show-messages call on the client's executor with 5000L passed
                        // to runAsync; replies come back on the billing handler through
                        // receiverBridge to the listener.
                        PlayBillingClient.runAsync(new ShowInAppMessagesCall(client, bundle, activity, receiverBridge), 5000L, null, billingHandler, client.getExecutor());
                        BillingResponse response = BillingResults.RESULT;
                    }
                    return unit;
                case 20 :
                    ResultKt.throwOnFailure(result);
                    // Takes the dispatcher from the receiver scope's context and starts the
                    // wrapped lambda on it through the completer, which fills completable when the
                    // lambda finishes.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    CompletableResult completable = DeferredFactory.create();
                    BlockCompleter completer = new BlockCompleter(completable, (Function2<Object, Object, Object>) ((ContinuationImpl) capture), null);
                    Builders.startCoroutine(4, dispatcher, CoroutineStart.DEFAULT, completer);
                    while (true) {
                        // If the wrapped lambda already finished, its value is returned without
                        // blocking.
                        if (completable.isCompleted()) {
                            return completable.getCompleted();
                        }
                        try {
                            // lets the compiler accept the InterruptedException handler below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Otherwise the current thread blocks on the dispatcher until
                            // completable is done; an InterruptedException loops back to check
                            // completion and block again.
                            return Builders.runBlocking(dispatcher, new AwaitLambda(completable, null, 28));
                        } catch (InterruptedException e) {
                        }
                    }
                case 21 :
                    ResultKt.throwOnFailure(result);
                    ClickListener errorListener = ((ServerErrorHost) this.receiver).listener;
                    ServerConnectionException connectionException = (ServerConnectionException) capture;
                    ((ErrorReporter) errorListener).report(null, connectionException);
                    return unit;
                case 22 :
                    ResultKt.throwOnFailure(result);
                    SesameShortcutEntry shortcutEntry = (SesameShortcutEntry) this.receiver;
                    SesameShortcut sesameShortcut = shortcutEntry.shortcut;
                    String type = sesameShortcut.type;
                    // The hash switch is confirmed with equals, so a different type or a colliding
                    // hash falls through to the generic icon built below.
                    int hashCode = type.hashCode();
                    if (hashCode != 172200437) {
                        if (hashCode == 1197722116 && type.equals("suggestion")) {
                            FeatureFlags featureFlags = QueryParams.Companion;
                            Context suggestionContext = (Context) capture;
                            featureFlags.getClass();
                            // "suggestion" shortcuts use the suggestion icon built from the
                            // captured context.
                            return FeatureFlags.suggestionIcon(suggestionContext);
                        }
                    } else if (type.equals("quickSearch")) {
                        String shortcutPackage = sesameShortcut.packageName;
                        IconResult iconResult = null;
                        // For "quickSearch" with a package, the cached icon is looked up by main
                        // user serial, package and class name; if that misses and a class name was
                        // used, it retries with a null class name.
                        if (shortcutPackage != null) {
                            String flatComponent = sesameShortcut.componentName;
                            ComponentName component;
                            String className;
                            // A null or unparsable component string leaves className null, so only
                            // the package-level lookup runs.
                            if (flatComponent != null && (component = ComponentName.unflattenFromString(flatComponent)) != null) {
                                className = component.getClassName();
                            } else {
                                className = null;
                            }
                            IconCacheDao iconCacheDao = shortcutEntry.iconCache.get();
                            long mainUserSerial = ((ProfileManager) shortcutEntry.profileManager).mainUserSerial;
                            byte[] iconBytes = (byte[]) DBUtil.performBlocking(iconCacheDao.db, true, false, new DbQuery(1, mainUserSerial, shortcutPackage, className));
                            if (iconBytes == null) {
                                if (className != null) {
                                    iconBytes = (byte[]) DBUtil.performBlocking(iconCacheDao.db, true, false, new DbQuery(1, mainUserSerial, shortcutPackage, null));
                                } else {
                                    iconBytes = null;
                                }
                            }
                            // Null or empty bytes skip decoding, and a decode that throws or
                            // returns null leaves iconResult null, which sends control to the
                            // generic icon path.
                            if (iconBytes != null && iconBytes.length != 0) {
                                Bitmap bitmap = null;
                                try {
                                    bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length, null);
                                } catch (IllegalArgumentException e) {
                                }
                                if (bitmap != null) {
                                    iconResult = new IconResult(bitmap);
                                }
                            }
                        }
                        if (iconResult != null) {
                            return iconResult;
                        }
                    }
                    // Fallback for every other case: builds an icon from the shortcut's URI, label
                    // and package, then processes it for the entry's user with the badge setting.
                    Drawable shortcutIcon = shortcutEntry.iconFactory.createIcon(sesameShortcut.iconUri, sesameShortcut.plainLabel, sesameShortcut.packageName);
                    IconProcessor iconProcessor = shortcutEntry.iconComponents.getIconProcessor();
                    UserHandle shortcutUser = shortcutEntry.appUser.user;
                    boolean badgeIcons = shortcutEntry.iconSettings.badgeIcons;
                    return ((DefaultIconProcessor) iconProcessor).process(shortcutIcon, shortcutUser, badgeIcons);
                case 23 :
                    ResultKt.throwOnFailure(result);
                    // Loads the item through the shortcut repository with the flag value 4.
                    return ItemLoader.load((ShortcutRepository) this.receiver, (ItemSource) (ItemDescriptor) capture, 4);
                case 24 :
                    ShortcutRepository shortcutRepository = (ShortcutRepository) this.receiver;
                    ShortcutKey shortcutKey = (ShortcutKey) capture;
                    ResultKt.throwOnFailure(result);
                    ShortcutRecord shortcutRecord;
                    try {
                        ShortcutDao shortcutDao = shortcutRepository.shortcutDao;
                        String keyPackage = shortcutKey.getPackageName();
                        String shortcutId = shortcutKey.getShortcutId();
                        long keyUserSerial = shortcutKey.getUserSerial();
                        // The shortcut row is found by package, shortcut id and user serial; an
                        // SQLException becomes ShortcutCreationException with code 1, and a
                        // missing row one with code 2.
                        shortcutRecord = (ShortcutRecord) DBUtil.performBlocking(shortcutDao.db, true, false, new DbQuery(keyPackage, shortcutId, keyUserSerial, shortcutDao, 6));
                    } catch (SQLException e) {
                        throw new ShortcutCreationException(null, e, 1);
                    }
                    if (shortcutRecord == null) {
                        throw new ShortcutCreationException("Shortcut not found", null, 2);
                    }
                    // The stored record is turned into a shortcut by the repository's factory.
                    return shortcutRepository.shortcutFactory.create(shortcutRecord);
                case 25 :
                    ResultKt.throwOnFailure(result);
                    Repository searchRepository = ((SearchHost) this.receiver).repository;
                    SearchQuery query = (SearchQuery) capture;
                    // Runs the captured query against the host's repository with a null second
                    // argument.
                    return ((RepositoryImpl) searchRepository).search(query, null);
                case 26 :
                    ResultKt.throwOnFailure(result);
                    IdLookup idLookup = (IdLookup) this.receiver;
                    String idKey = (String) capture;
                    try {
                        // The query result is unboxed to a long and boxed again as output; an
                        // SQLException is logged and the body returns null.
                        long longValue = ((Number) DBUtil.performBlocking(idLookup.dao.db, true, false, new IdQuery(idKey, 0))).longValue();
                        output = new Long(longValue);
                    } catch (SQLException e) {
                        ErrorLog.logError(e);
                    }
                    return output;
                case 27 :
                    CoroutineScope themeScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(result);
                    ThemeCatalogCompanion catalogCompanion = ThemeCatalog.Companion;
                    BaseActivity themesActivity = (ThemesActivity) capture;
                    ThemesActivityCompanion themesActivityCompanion = ThemesActivity.Companion;
                    ThemeConfig themeConfig = themesActivity.getLauncherState().themeConfig;
                    ThemeConfig selectedConfig = themeConfig == null ? null : themeConfig;
                    catalogCompanion.getClass();
                    // Lists themes for the current theme config, which may be null.
                    ArrayList themes = ThemeCatalogCompanion.listThemes(selectedConfig);
                    ArrayList themeJobs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themes, 10));
                    int themeCount = themes.size();
                    int themeIndex = 0;
                    // Launches one job per theme in the receiver scope, each running
                    // ThemeItemLambda with the theme and the activity, and returns the list of
                    // Jobs in theme order.
                    while (themeIndex < themeCount) {
                        ItemDescriptor theme = (ItemDescriptor) themes.get(themeIndex);
                        themeIndex++;
                        themeJobs.add(BuildersKt.launch(themeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeItemLambda(theme, themesActivity, null, 25)));
                    }
                    return themeJobs;
                case 28 :
                    ResultKt.throwOnFailure(result);
                    // Reads the catalog state from the activity's view model; with no catalog yet,
                    // output stays null and null is returned.
                    ThemeCatalogState catalogState = ((ThemesViewModel) ViewModels.of((ThemesActivity) this.receiver)).themeState.catalog.getValue();
                    if (catalogState != null) {
                        String themeId = (String) capture;
                        ThemeIndex themeIndexTable = catalogState.index;
                        // Hashes the UTF-8 bytes of the theme id with SHA-256 and hex-encodes the
                        // 32-byte digest into 64 chars, high nibble first, then looks the string
                        // up in the index.
                        byte[] idBytes = themeId.getBytes(Charsets.UTF_8);
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(idBytes, 0, idBytes.length);
                        byte[] hash = digest.digest();
                        char[] hex = new char[hash.length * 2];
                        int hexPos = 0;
                        for (int byteIndex = 0; byteIndex < hash.length; byteIndex++) {
                            byte hashByte = hash[byteIndex];
                            int lowPos = hexPos + 1;
                            char[] digits = HexChars.DIGITS;
                            // The mask keeps the index in 0 to 15 even for negative bytes: a byte
                            // of -89 shifts to -6, and -6 & 0xf is 10, so digits[10] is written,
                            // then digits[7] for its low nibble.
                            hex[hexPos] = digits[hashByte >> 4 & 0xf];
                            hexPos += 2;
                            hex[lowPos] = digits[hashByte & 0xf];
                        }
                        ThemeEntry themeEntry = themeIndexTable.findByHash(new String(hex));
                        if (themeEntry != null) {
                            // A matching index entry becomes the selection; no match returns null.
                            output = new ThemeSelection(themeEntry);
                        }
                    }
                    return output;
                default :
                    ResultKt.throwOnFailure(result);
                    try {
                        // Deletes every regular file in the theme directory whose name is not in
                        // the captured keep set; subdirectories are left alone.
                        File[] themeFiles = ((ThemeFileStore) this.receiver).directory.getValue().listFiles();
                        if (themeFiles != null) {
                            Set keepNames = (Set) capture;
                            for (File themeFile : themeFiles) {
                                if (themeFile.isFile() && !keepNames.contains(themeFile.getName())) {
                                    themeFile.delete();
                                }
                            }
                        } else {
                            // When listFiles returns null the body returns null instead of Unit.
                            unit = null;
                        }
                    } catch (SecurityException e) {
                        // A SecurityException from listing or deleting is logged and the body
                        // still returns Unit.
                        ErrorLog.logError(e);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as-is, keeping checked exceptions such as IOException
            // or InterruptedException intact for the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the suspend bodies may throw checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
