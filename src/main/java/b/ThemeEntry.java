package b;

import java.io.File;

/** A loaded theme: its id, name and file. */
public final class ThemeEntry {
    public final String id;
    public final String name;
    /**
     * The file it was loaded from; its name keys the catalog index.
     */
    public final File file;

    ThemeEntry(String id, String name, File file) {
        this.id = id;
        this.name = name;
        this.file = file;
    }
}
