/*
 * Stand-in for the Play services Phenotype content URIs, which no registry serves: the URI of
 * the measurement flags' configuration package.
 */
package app.launcher.phenotype;

import android.net.Uri;

public final class FlagUris {
  private FlagUris() {}

  public static Uri contentUri() {
    return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
  }
}
