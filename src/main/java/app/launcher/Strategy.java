package app.launcher;

/** The first value of a priority state: any item replaces it. */
public final class Strategy {
    /**
     * One shared instance. The private constructor lets it be compared by identity.
     */
    public static final Strategy ATTACH = new Strategy();

    private Strategy() {
    }
}
