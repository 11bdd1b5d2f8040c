/*
 * Static device helpers for the launcher. The largest one lazily parses a flag override file into
 * an OverrideMap, only on eng or userdebug builds signed with dev or test keys, and caches the
 * outcome in instance for the rest of the process. Many other methods are thin wrappers over
 * platform calls such as Html, LocaleList, notification builders, job parameters and
 * device-protected storage. The rest format dates and day counts, choosing ICU or older APIs by
 * SDK level, fill in locale scripts, and read wallpaper data, one value through a coroutine
 * started on the IO dispatcher.
 */
package app.launcher;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.icu.text.DecimalFormatSymbols;
import android.icu.text.DisplayContext;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;

import androidx.collection.SimpleArrayMap;

import app.launcher.phenotype.FlagSource;
import app.launcher.phenotype.FlagSources;
import app.launcher.phenotype.OverrideMap;
import app.launcher.phenotype.StorageCheck;

import com.google.common.base.Optional;

import dralalio.launcher.R;

import java.util.stream.IntStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import static androidx.core.os.BundleKt.bundleOf;

public abstract class DeviceUtils {
   /**
    * Three states: null means not loaded yet, absent means no overrides apply, and present holds
    * the parsed OverrideMap; it is volatile so the unlocked read in loadOverrides sees a fully
    * built value.
    */
   public static volatile Optional instance;

   /**
    * Double-checked lazy load: the volatile field is read once outside the lock and again inside
    * it, so the file is parsed at most once per process. An absent result is cached as well, so a
    * missing file is never looked for again.
    */
   public static Optional loadOverrides(Context context) {
      // Copying the field to a local means the common already-loaded path does a single volatile
      // read and no locking.
      Optional current = instance;
      if (current == null) {
         Optional result;
         synchronized(DeviceUtils.class) {
            result = instance;
            if (result == null) {
               String buildType = Build.TYPE;
               String buildTags = Build.TAGS;
               FlagSource source = FlagSources.defaultSource;
               // Overrides are only read on debug builds signed with dev or test keys.
               if (!buildType.equals("eng") && !buildType.equals("userdebug")
                       || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                  result = Optional.absent();
               } else {
                  // Device-protected storage is available before the user unlocks the device, so
                  // the file is looked up there whenever the check allows it.
                  if (StorageCheck.isSupported() && !context.isDeviceProtectedStorage()) {
                     context = context.createDeviceProtectedStorageContext();
                  }

                  // The returned policy is the thread's previous one and is put back in the
                  // finally block, even when parsing throws.
                  StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                  try {
                     // Writes are allowed as well because getDir creates the directory when it
                     // does not exist yet.
                     StrictMode.allowThreadDiskWrites();
                     File candidate = null;
                     try {
                        // Any RuntimeException from getDir leaves candidate null, which is handled
                        // exactly like a missing file.
                        candidate = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
                     } catch (RuntimeException e) {
                        // no usable directory means no overrides file
                     }

                     Optional overridesFile;
                     if (candidate != null && candidate.exists()) {
                        overridesFile = Optional.of(candidate);
                     } else {
                        overridesFile = Optional.absent();
                     }

                     if (!overridesFile.isPresent()) {
                        result = Optional.absent();
                     } else {
                        File file = (File)overridesFile.get();
                        OverrideMap overrides;
                        // The reader is closed by try-with-resources; an IOException escapes to
                        // the outer catch, which rethrows it unchecked before instance is
                        // assigned, so a later call tries to load the file again.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                           SimpleArrayMap packages = new SimpleArrayMap(0);
                           HashMap decodedValues = new HashMap();

                           while(true) {
                              String line = reader.readLine();
                              if (line == null) {
                                 break;
                              }

                              // Each line is "<package> <flag> <value>", flag and value URI-encoded.
                              String[] parts = line.split(" ", 3);
                              // Lines with fewer than three space-separated parts are skipped;
                              // because the split limit is 3, further spaces stay inside the
                              // value, so "pkg flag a b" gives the value "a b".
                              if (parts.length != 3) {
                                 new StringBuilder(line.length() + 9);
                                 continue;
                              }

                              // Unlike the flag name and the value, the package name is used
                              // exactly as written, without URI decoding.
                              String packageName = new String(parts[0]);
                              String flagName = Uri.decode(new String(parts[1]));
                              // decodedValues maps raw value text to its decoded form so repeated
                              // values across lines are decoded once and share one String; for
                              // example "%20x" decodes to " x" and later lines with "%20x" reuse
                              // it.
                              String value = (String)decodedValues.get(parts[2]);
                              if (value == null) {
                                 String rawValue = new String(parts[2]);
                                 value = Uri.decode(rawValue);
                                 // Only decoded values shorter than 1024 characters, or ones where
                                 // Uri.decode returned the raw instance itself, are kept in the
                                 // cache.
                                 if (value.length() < 1024 || value == rawValue) {
                                    decodedValues.put(rawValue, value);
                                 }
                              }

                              // packages maps a package name to its own map of flag name to value;
                              // a repeated package and flag pair keeps the value from the later
                              // line, since put replaces the earlier one.
                              SimpleArrayMap packageFlags = (SimpleArrayMap)packages.get(packageName);
                              if (packageFlags == null) {
                                 packageFlags = new SimpleArrayMap(0);
                                 packages.put(packageName, packageFlags);
                              }

                              packageFlags.put(flagName, value);
                           }

                           String path = file.toString();
                           String ownPackageName = context.getPackageName();
                           new StringBuilder(path.length() + 28 + String.valueOf(ownPackageName).length());
                           overrides = new OverrideMap(packages);
                        }

                        result = Optional.of(overrides);
                     }
                  } catch (IOException e) {
                     throw new RuntimeException(e);
                  } finally {
                     StrictMode.setThreadPolicy(policy);
                  }
               }

               // The result is published only after it is fully built and while the lock is held,
               // so other threads see either null or the finished value.
               instance = result;
            }
         }

         return result;
      }

      return current;
   }

   public static Spanned fromHtml(String html) {
    return Html.fromHtml(html, 63);
}

public static LocaleList localeListOf(Locale... locales) {
    return new LocaleList(locales);
}

public static String toHtml(Spanned text) {
    return Html.toHtml(text, 1);
}

public static boolean isInMultiWindowMode(Activity activity) {
    return activity.isInMultiWindowMode();
}

/**
 * On API 24 and up, the ICU skeleton "yMMMM" gives year plus full month name in the default
 * locale, and the formatter runs in UTC so the device time zone never shifts the month; in
 * English, 0 gives "January 1970".
 */
public static String formatYearMonth(long timeMillis) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Locale locale = Locale.getDefault();
        AtomicReference cached = DateFormatCache.cached;
        DateFormat format = DateFormat.getInstanceForSkeleton("yMMMM", locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return format.format(new Date(timeMillis));
    } else {
        // Older releases fall back to DateUtils with a fixed flag set and no Context.
        return DateUtils.formatDateTime(null, timeMillis, 8228);
    }
}

public static DecimalFormatSymbols getDecimalSymbols(Locale locale) {
    return DecimalFormatSymbols.getInstance(locale);
}

public static boolean areNotificationsEnabled(NotificationManager manager) {
    return manager.areNotificationsEnabled();
}

public static String[] getTriggeredAuthorities(JobParameters params) {
    return params.getTriggeredContentAuthorities();
}

public static void clearRemoteInputHistory(Notification.Builder builder) {
    // Passing null clears any remote input history previously set on the builder.
    builder.setRemoteInputHistory((CharSequence[])null);
}

public static IntStream codePoints(CharSequence txt){
    return txt.codePoints();
}
public static Context createDeviceProtectedContext(Context context) {
    return context.createDeviceProtectedStorageContext();
}

public static IntStream codePointsOf(CharSequence text) {
    return text.codePoints();
}

public static LocaleList getLocaleList(Configuration configuration) {
    return configuration.getLocales();
}

public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
    builder.setAllowGeneratedReplies(allow);
}

public static Context getDeviceProtectedContext(Context context) {
    return context.createDeviceProtectedStorageContext();
}

public static File getDataDirectory(Context context) {
    return context.getDataDir();
}

public static boolean isDeviceProtectedStorage(Context context) {
    return context.isDeviceProtectedStorage();
}

public static boolean isUserUnlocked2(Context context) {
    return context.getSystemService(UserManager.class).isUserUnlocked();
}

public static Uri[] getTriggeredUris(JobParameters params) {
    return params.getTriggeredContentUris();
}

/**
 * Uses the adjusted default list and returns the first locale's BCP 47 tag, such as "en-US", or
 * null when that list is empty.
 */
public static String getDefaultLanguageTag() {
    LocaleList locales = LocaleList.getAdjustedDefault();
    if (locales.size() > 0) {
        return locales.get(0).toLanguageTag();
    } else {
        return null;
    }
}

public static final void registerDefaultCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
    manager.registerDefaultNetworkCallback(callback);
}

/**
 * Starts a WallpaperFetcher as an async job on the IO dispatcher inside the caller's scope, wraps
 * that Deferred in a Job together with defaultVal, and runs the Job through
 * AnimationStarter.runToCompletion with an empty context; the Number it yields is narrowed to int.
 */
public static final int getWallpaperAge(WallpaperManager manager, CoroutineScope pref, long defaultVal) {
    Dispatchers target = Dispatchers.INSTANCE;
    Deferred request = BuildersKt.async(pref, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new WallpaperFetcher(manager, null, 16));
    Job job = new Job(defaultVal, request, null);
    return ((Number) AnimationStarter.runToCompletion(EmptyCoroutineContext.INSTANCE, job)).intValue();
}

/**
 * Returns -1 below API 24 and also when the call throws NullPointerException, after reporting it,
 * so callers must treat -1 as no id available.
 */
public static final int getWallpaperId(WallpaperManager manager) {
    if (ApiLevel.atLeastN) {
        try {
            // The call is timed with nanoTime, and its duration in nanoseconds is logged under
            // "perf_get_wallpaper_id" only when it completes without throwing.
            long start = System.nanoTime();
            Number id = manager.getWallpaperId(1);
            EventLogger.log("perf_get_wallpaper_id", bundleOf(new Pair("duration_ns", Boxing.boxLong(System.nanoTime() - start))));
            return id.intValue();
        } catch (NullPointerException e) {
            ErrorReporter.report(e);
            return -1;
        }
    } else {
        return -1;
    }
}

/**
 * On API 24 and up an empty configured list becomes a singleton list with Locale.ENGLISH, and
 * older releases return only the single legacy configuration locale; only the non-empty API 24
 * result is a mutable ArrayList, while the singleton lists cannot be modified.
 */
public static List getLocales(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    if (ApiLevel.atLeastN) {
        List target = toList(configuration.getLocales());
        if (target.isEmpty()) {
            target = null;
        }

        return target == null ? Collections.singletonList(Locale.ENGLISH) : target;
    } else {
        return Collections.singletonList(configuration.locale);
    }
}

/**
 * When the locale names no script, ICU likely-subtag data supplies one, so a plain "en" locale
 * yields "Latn".
 */
public static final String getScriptOrDefault(Locale locale){
    String script = locale.getScript();
    if (script.length() == 0) {
        script = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
    }
    return script;
}

/**
 * On API 24 and up, formats the count with ICU MeasureFormat in wide form using the first
 * configured locale, so 3 gives "3 days" in English; older releases pick the plural resource for
 * days and substitute the count as its only argument.
 */
public static final String formatDays(Context context, int days) {
    boolean atLeastN = ApiLevel.atLeastN;
    if (atLeastN) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (atLeastN) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }

        MeasureFormat measureFormat = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);
        return measureFormat.formatMeasures(new Measure(days, MeasureUnit.DAY));
    } else {
        String pattern = context.getResources().getQuantityString(R.plurals.duration_days_shortest, days);
        Object[] args = new Object[1];
        Integer boxedDays = days;
        args[0] = boxedDays;
        return String.format(pattern, Arrays.copyOf(args, 1));
    }
}

/**
 * Copies the entries in their list order into a new ArrayList; an empty LocaleList gives an empty
 * list, which getLocales then replaces with English.
 */
public static final ArrayList toList(LocaleList localeList) {
    int size = localeList.size();
    ArrayList arrayList = new ArrayList(size);
    int i = 0;
    while (i < size) {
        arrayList.add(localeList.get(i));
        i++;
    }
    return arrayList;
}
}
