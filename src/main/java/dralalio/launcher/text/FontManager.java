package dralalio.launcher.text;

import android.content.Context;

import java.io.File;

/** Where the user's custom font files are kept (files/fonts). */
public final class FontManager {
    public final File fontsDir;

    public FontManager(Context context) {
        // This only builds the path; the folder is not created here.
        this.fontsDir = new File(context.getFilesDir(), "fonts");
    }
}
