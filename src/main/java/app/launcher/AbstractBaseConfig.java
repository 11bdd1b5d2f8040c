package app.launcher;

public abstract class AbstractBaseConfig extends BaseOptions implements ConfigOptions {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Always passes 0 to BaseOptions, matching DEFAULT_FLAGS.
     */
    protected AbstractBaseConfig() {
        super(0);
    }

}
