package app.launcher;

import android.net.Uri;

public final class MeasurementFlags implements FlagProvider {

  public static final ConfigFlag FixParamsLogcatSpamFlag;

  static {
    Uri parse = FlagUris.contentUri();
    ListenerList aiMaker = new ListenerList(parse, true, true);

    // Created once, when the class is initialized, from the flag content URI.
    FixParamsLogcatSpamFlag =
        aiMaker.createFlag("measurement.fix_params_logcat_spam", true);
  }
}
