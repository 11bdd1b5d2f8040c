package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

public final class StellarIconStyle extends AbstractIconStyle {
   public static final IconStyleCompanion Companion = new IconStyleCompanion();

   /**
    * Fixed configuration, no constructor arguments; every instance uses the Stellar style with
    * default settings.
    */
   public StellarIconStyle() {
      // 48 is the bit mask of the parameters left at their defaults
      super(AnyconsStyle.Stellar, IconStyleDefaults.DEFAULT, false, true, 48);
   }
}
