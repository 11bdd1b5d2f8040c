/*
 * Describes the Marble icon style for one color palette. The constructor passes AbstractIconStyle
 * the MARBLE style, a one-element list holding the palette, two fixed flags and the value 48.
 * Equality, hashing and toString depend only on the palette.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

public final class MarbleIconStyle extends AbstractIconStyle {

  public static final MarbleCompanion Companion = new MarbleCompanion();

  public final AnyconsConfig.Marble.ColorPalette palette;

  public MarbleIconStyle(AnyconsConfig.Marble.ColorPalette palette) {
    // Every Marble style passes the same flags and value 48; only the palette varies between
    // instances.
    super(AnyconsStyle.MARBLE, Collections.singletonList(palette), false, true, 48);
    this.palette = palette;
  }

  @Override
  public final String toString() {
    return "Marble(colorPalette=" + palette + ")";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MarbleIconStyle)) return false;

    MarbleIconStyle that = (MarbleIconStyle) o;

    return palette == that.palette;
  }

  @Override
  public final int hashCode() {
    return palette.hashCode();
  }
}
