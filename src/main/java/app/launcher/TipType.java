package app.launcher;

/** The kinds of tip cards the home screen shows. */
public enum TipType {
    /**
     * The only tip type. Dismissals are kept per constant.
     */
    USAGE_BREAKER_SURVEY
}
