package app.launcher;

/** The companion object of OverlapClockView. */
public final class OverlapClockCompanion {
}
