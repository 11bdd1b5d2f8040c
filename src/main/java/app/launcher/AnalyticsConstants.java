package app.launcher;

/** The analytics constants' companion that the English-only events are logged with. */
public final class AnalyticsConstants {
    /**
     * This is the one shared instance, and it carries no fields or state.
     */
    public static final AnalyticsConstants Companion = new AnalyticsConstants();
}
