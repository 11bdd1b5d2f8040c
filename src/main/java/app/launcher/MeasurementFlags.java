/*
 * Defines one configuration flag, "measurement.fix_params_logcat_spam", which the static
 * initializer creates once through a ListenerList bound to FlagUris' content URI, passing true.
 */
package app.launcher;

import android.net.Uri;

import app.launcher.phenotype.ConfigFlag;
import app.launcher.phenotype.FlagProvider;
import app.launcher.phenotype.FlagUris;
import app.launcher.phenotype.ListenerList;

public final class MeasurementFlags implements FlagProvider {

  public static final ConfigFlag FixParamsLogcatSpamFlag;

  static {
    Uri parse = FlagUris.contentUri();
    ListenerList aiMaker = new ListenerList(parse, true, true);

    FixParamsLogcatSpamFlag =
        aiMaker.createFlag("measurement.fix_params_logcat_spam", true);
  }
}
