package b;

import java.io.File;

/** Which themes there are: the directory their files are in. */
public final class ThemeConfig {
    /**
     * Theme files sit directly in this directory, each under its own name.
     */
    public final File directory;

    public ThemeConfig(File directory) {
        this.directory = directory;
    }
}
