/*
 * Stand-in for the Play services Phenotype flag factory, which no registry serves: makes the
 * flags read from one configuration URI.
 */
package app.launcher.phenotype;

import android.net.Uri;

public final class ListenerList {
  public final Uri uri;

  public ListenerList(Uri uri, boolean first, boolean second) {
    this.uri = uri;
  }

  /**
   * Unlike Phenotype, the flag never reads uri; it holds only defaultValue.
   */
  public ConfigFlag createFlag(String name, boolean defaultValue) {
    return new ConfigFlag(name, defaultValue);
  }
}
