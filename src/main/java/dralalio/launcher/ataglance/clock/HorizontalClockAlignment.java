package dralalio.launcher.ataglance.clock;

/** Where the overlap clock places its text horizontally. */
public enum HorizontalClockAlignment {
    START,
    CENTER
}
