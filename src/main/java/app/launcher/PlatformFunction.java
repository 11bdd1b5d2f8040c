package app.launcher;

/**
 * A named built-in of the platform scripting runtime; the int picks which built-in it is.
 */
public class PlatformFunction extends ScriptObject {
    public final String name;
    public final int index;

    /**
     * Neither the name nor the index is checked; both are stored as given.
     */
    public PlatformFunction(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
