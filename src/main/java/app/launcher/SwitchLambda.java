/*
 * One zero-argument function object whose invoke runs one of thirty unrelated tasks, picked by
 * kind and applied to target. Each branch casts target to the type it expects, so a kind paired
 * with the wrong target type fails with ClassCastException only when invoke runs. Branches build
 * or fetch a value (system services, paints, intents, database helpers, memory caches, decoded
 * config) or perform a side effect and return Unit. The object holds no other state and can be
 * invoked any number of times. Any throwable escaping a branch is rethrown unchanged through
 * sneakyThrow.
 */
package app.launcher;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import app.launcher.LazyTarget.LazyHolder;
import app.launcher.ProFeatureDialog.Placement;

import dralalio.launcher.R;
import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.ataglance.clock.AnalogClockView;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import coil3.memory.RealMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.memory.RealWeakMemoryCache;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import okhttp3.Call;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class SwitchLambda implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 28 each pick a case, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * The single input for the chosen branch; its runtime type must match what that branch casts
     * it to.
     */
    public final Object target;

    public SwitchLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns the value built by the branch for kind, or Unit for branches that only have side
     * effects.
     */
    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            Unit unit = Unit.INSTANCE;
            // Shared false default for the two Boolean branches, 4 and 19; each sets it to true
            // only when its check succeeds.
            boolean z = false;
            switch (i) {
                case 0:
                    ContextHolder holder = (ContextHolder) obj;
                    // ContextCompat yields null when the service is unavailable, and that case is
                    // turned into an IllegalArgumentException rather than returned.
                    Object systemService = ContextCompat.getSystemService(holder.context, AlarmManager.class);
                    if (systemService != null) {
                        return (AlarmManager) systemService;
                    }
                    throw new IllegalArgumentException("Required value was null.");
                case 1:
                    Paint.Style style = (Paint.Style) obj;
                    AnalogClockViewCompanion companion = AnalogClockView.Companion;
                    // Builds a new Paint on every call, anti-aliased, with rounded stroke caps and
                    // the style passed in as target, so callers never share one instance.
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setStyle(style);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    return paint;
                case 2:
                    SourceBox sourceBox = (SourceBox) obj;
                    // Unwraps the boxed value; a box holding any other type fails with
                    // ClassCastException here.
                    return (IconPackIconSource) sourceBox.value;
                case 3:
                    return (Drawable) obj;
                case 4:
                    ItemSourceHolder itemSourceHolder = (ItemSourceHolder) obj;
                    // Returns true only when the text is non-null, parses as JSON, and its
                    // top-level element is an object: "{}" gives true, "[1]" gives false, and
                    // unparsable text gives false because the SerializationException is swallowed.
                    String readString = ((TextSource) itemSourceHolder.source).readString();
                    if (readString != null) {
                        AbstractIconStyle.Companion.getClass();
                        Object obj2 = null;
                        try {
                            obj2 = Json.Default.parseToJsonElement(readString);
                        } catch (SerializationException ignored) {
                        }
                        if (obj2 != null) {
                            z = obj2 instanceof JsonObject;
                        }
                    }
                    return Boolean.valueOf(z);
                case 5:
                    AppEntry entry = (AppEntry) obj;
                    // Launcher-style intent for the entry's component; FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from a non-Activity context, and the reset flag
                    // returns an existing task to its root state.
                    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(entry.info.component)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                case 6:
                    Object[] it = (Object[]) obj;
                    // Wraps the array unchanged together with the constant 1.
                    return new VarargsWrapper(1, it);
                case 7:
                    ActivityContext context = (ActivityContext) obj;
                    // Unlike branches 0 and 19, a null service here is returned as is rather than
                    // rejected.
                    return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                case 8:
                    BatchedNotificationsActivity batchedNotificationsActivity = (BatchedNotificationsActivity) obj;
                    int marker = BatchedNotificationsActivity.COMPANION_MARKER;
                    // The isFinishing check keeps finish from being called a second time on an
                    // activity that is already closing.
                    if (!batchedNotificationsActivity.isFinishing()) {
                        batchedNotificationsActivity.finish();
                    }
                    return unit;
                case 9:
                    return ShortcutMapper.map((ShortcutMapper) obj);
                case 10:
                    SharedPreferences preferences = (SharedPreferences) obj;
                    // Writes false for the tip-hide key, so the tip is no longer marked as hidden
                    // for good.
                    Checks.putBoolean(preferences, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
                    return unit;
                case 11:
                    // Wraps the single pair in an immutable one-element list.
                    return Collections.singletonList((Pair) obj);
                case 12:
                    // ":memory:" is SQLite's name for a private in-memory database, so nothing is
                    // written to disk.
                    return ((SQLiteDriver) obj).open(":memory:");
                case 13:
                    DailyTemperatures dailyTemperatures = ((DailyWeatherDataPoint) obj).temperatures;
                    // Each of the six temperature fields goes through TemperatureConverter.convert
                    // in the same position, producing a new DailyTemperatures and leaving the
                    // source untouched.
                    return new DailyTemperatures(TemperatureConverter.convert(dailyTemperatures.first), TemperatureConverter.convert(dailyTemperatures.second), TemperatureConverter.convert(dailyTemperatures.third), TemperatureConverter.convert(dailyTemperatures.fourth), TemperatureConverter.convert(dailyTemperatures.fifth), TemperatureConverter.convert(dailyTemperatures.sixth));
                case 14:
                    DeepSearchFactory deepSearchFactory = ((FactoryHolder) obj).factory;
                    // Builds five search engines, each with a short trigger prefix, a label
                    // resource, a URL template whose %s receives the query, and a component to
                    // open, then returns them as a new list sorted by the SearchGroup comparator.
                    return CollectionsKt.sortedWith(CollectionsKt.listOf(new DeepSearchEngine[]{deepSearchFactory.create("yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"), new DatabaseMigration(27)), deepSearchFactory.create("t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), new DatabaseMigration(28)), deepSearchFactory.create("w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), new DatabaseMigration(29)), deepSearchFactory.create("kb", R.string.deep_search_niagara_help, "https://help.example/search?query=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new SearchTarget(0)), deepSearchFactory.create("i", R.string.deep_search_niagara_issues, "https://feedback.example/?b=BOARD_ID&q=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), new SearchTarget(1))}), new SearchGroup(12));
                case 15:
                    ProFeatureHolder proHolder = (ProFeatureHolder) obj;
                    // Shows the pro-feature dialog in the search placement; the ProCallback
                    // receives the holder, so its action can reach back to the owner.
                    return ProFeatureDialog.show$default(proHolder.owner, R.string.pro_feature_discovered, null, 0, 0, null, 0, R.drawable.ic_ip_act_niagara_pro, null, null, true, Placement.SEARCH, 0L, new ProCallback(3, proHolder), 2494);
                case 16:
                    BitmapHolder bitmapHolder = (BitmapHolder) obj;
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] byteArray;
                    try {
                        // The bitmap is rendered at the drawable's intrinsic size; PNG is
                        // lossless, so the quality argument of 0 does not reduce fidelity.
                        DrawableKt.toBitmap(bitmapHolder.drawable, bitmapHolder.drawable.getIntrinsicWidth(), bitmapHolder.drawable.getIntrinsicHeight(), null).compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                        byteArray = outputStream.toByteArray();
                    } catch (Throwable th) {
                        try {
                            // On failure, closeFinally closes the stream and keeps the original
                            // throwable as the one that propagates.
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(outputStream, th);
                        }
                    }
                    // Reached only on success, so the stream is closed exactly once on every path.
                    outputStream.close();
                    return byteArray;
                case 17:
                    TaskHolder taskHolder = (TaskHolder) obj;
                    CoroutineScope taskHandle = taskHolder.task;
                    if (taskHandle == null) {
                        taskHandle = null;
                    }
                    // Starts the holder's coroutine with default start and no extra context, then
                    // returns at once without waiting for it.
                    BuildersKt.launch(taskHandle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(taskHolder, null, 1));
                    return unit;
                case 18:
                    // Delegates bundle decoding entirely to BundleParser.
                    return BundleParser.parse((Bundle) obj);
                case 19:
                    SensorContext sensorContext = (SensorContext) obj;
                    // When the build flag is off, the service is never looked up and the result
                    // stays false.
                    if (BuildFlags.sensorsEnabled) {
                        Object systemService2 = ContextCompat.getSystemService(sensorContext.context, SensorManager.class);
                        if (systemService2 != null) {
                            // True only if a default sensor of type 36 exists; a missing
                            // SensorManager throws instead of reporting false.
                            if (((SensorManager) systemService2).getDefaultSensor(36) != null) {
                                z = true;
                            }
                        } else {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    return Boolean.valueOf(z);
                case 20:
                    DbRequest dbRequest = (DbRequest) obj;
                    SupportSQLiteOpenHelper.Callback itemDecorator = dbRequest.decorator;
                    String str = dbRequest.fileName;
                    SQLiteOpenHelper openHelper;
                    // Only on API 23 or higher, with a file name and the no-backup request, is the
                    // file placed under the no-backup directory by absolute path; otherwise the
                    // name is passed as given, and a null name means an in-memory database for
                    // SQLiteOpenHelper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && str != null && dbRequest.noBackup) {
                        File file = new File(dbRequest.context.getNoBackupFilesDir(), str);
                        CursorFactoryImpl cursorFactoryImpl = new CursorFactoryImpl(17);
                        String absolutePath = file.getAbsolutePath();
                        openHelper = new DatabaseHelper(dbRequest.context, absolutePath, cursorFactoryImpl, itemDecorator, dbRequest.errorHandler);
                    } else {
                        openHelper = new DatabaseHelper(dbRequest.context, dbRequest.fileName, new CursorFactoryImpl(17), itemDecorator, dbRequest.errorHandler);
                    }
                    // The write-ahead logging choice is applied before the helper is returned, so
                    // it holds when the database is first opened.
                    openHelper.setWriteAheadLoggingEnabled(dbRequest.walEnabled);
                    return openHelper;
                case 21:
                    HomeActivity homeActivity = (HomeActivity) obj;
                    HomeActivityCompanion companion3 = HomeActivity.Companion;
                    // Builds a new helper bound to the given activity on every call.
                    return new HomeActivityHelper(homeActivity);
                case 22:
                    Http2Connection cacheWriter = (Http2Connection) obj;
                    try {
                        // Sends a ping; if the write fails with IOException, the connection is
                        // closed with PROTOCOL_ERROR on both sides and the exception is attached.
                        cacheWriter.getWriter().ping(false, 2, 0);
                    } catch (IOException e) {
                        cacheWriter.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    }
                    return unit;
                case 23:
                    int memoryClass;
                    ContextHolder callback = (ContextHolder) obj;
                    Context context2 = callback.context;
                    // Share of the app's memory class given to the strong cache: 0.2 normally,
                    // lowered to 0.15 on low-RAM devices; if the lookup throws, 0.2 stays.
                    double percent = 0.2d;
                    try {
                        if (ContextCompat.getSystemService(context2, ActivityManager.class).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    // Rejects any share outside 0.0 to 1.0 before it is used to size the cache.
                    if (!(0.0d <= percent) || !(percent <= 1.0d)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    RealWeakMemoryCache policy = new RealWeakMemoryCache();
                    try {
                        ActivityManager activityManager = ContextCompat.getSystemService(context2, ActivityManager.class);
                        // Apps that declare a large heap get the large memory class.
                        if ((context2.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                        // Fallback of 256 MB when the memory class cannot be read.
                        memoryClass = 256;
                    }
                    // Budget in bytes is percent × memoryClass MB × 1048576; for example 0.2 × 256
                    // × 1048576 gives 53687091 after truncation, and 0.15 gives 40265318; both
                    // caches share the same weak-cache policy.
                    RealStrongMemoryCache memoryBudget = new RealStrongMemoryCache((long) (percent * (memoryClass * 1048576L)), policy);
                    return new RealMemoryCache(memoryBudget, policy);
                case 24:
                    // As in branch 7, a null service is returned unchecked.
                    return (ConnectivityManager) ((ConnectivityHolder) obj).context.getSystemService(Context.CONNECTIVITY_SERVICE);
                case 25:
                    AppConfig appConfig = ((dralalio.launcher.analytics.ConfigHolder) obj).config;
                    KSerializer serializer = (KSerializer) KeyEventRevenueMap.Companion.serializer();
                    String value = appConfig.getString("key_event_revenue_values");
                    Object result = null;
                    // A missing key leaves result null, and a SerializationException is stored as
                    // a Result failure rather than thrown here; both paths go through
                    // Results.unwrap before the cast.
                    if (value == null) {
                        Result.Companion.getClass();
                    } else {
                        try {
                            Result.Companion companion4 = Result.Companion;
                            result = appConfig.json.decodeFromString(serializer, value);
                            companion4.getClass();
                        } catch (SerializationException e2) {
                            Result.Companion.getClass();
                            result = ResultKt.createFailure(e2);
                        }
                    }
                    return (KeyEventRevenueMap) Results.unwrap(result);
                case 26:
                    LazyHolder lazyHolder = (LazyHolder) obj;
                    // Reads the parent's lazy value, which is computed on first access and reused
                    // after that.
                    return (LazyTarget) lazyHolder.parent.lazyValue.getValue();
                case 27:
                    NumberSpanParserOperation parser = (NumberSpanParserOperation) obj;
                    // Builds the end-of-input message from the pending number-span operation's
                    // string form.
                    return "Unexpected end of input: yet to parse " + parser;
                case 28:
                    CallHolder callHolder = (CallHolder) obj;
                    // Casts the holder's request to an OkHttp Call.Factory and wraps it in a new
                    // network client.
                    return new CallFactoryNetworkClient((Call.Factory) callHolder.getRequest());
                default:
                    // Handles every kind not matched above, so an unknown kind casts target to
                    // PlainStringParserOperation and builds the quoted end-of-input message.
                    PlainStringParserOperation token = (PlainStringParserOperation) obj;
                    StringBuilder sb = new StringBuilder("Unexpected end of input: yet to parse '");
                    return sb.append(token.getString()).append('\'').toString();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a branch threw unchanged, checked exceptions included, since
            // invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
