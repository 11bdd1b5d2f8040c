package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;
import java.util.Arrays;

import app.launcher.PopupStateData;

/**
 * Keeps the launcher's custom font: the first font file in the app's fonts folder, or the
 * system's default typeface when there is none. refresh() reads it again.
 */
public class ReplyPopupFragment {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public PopupStateData popupState;

    public ReplyPopupFragment(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        // The font is loaded in the constructor, so popupState is set from the start.
        refresh();
    }

    public void refresh() {
        Typeface typeface = Typeface.DEFAULT;
        // listFiles returns null when the folder is missing or cannot be read.
        File[] files = new File(context.getFilesDir(), "fonts").listFiles();
        if (files != null && files.length > 0) {
            // Files are sorted by path so the same file is picked on each refresh.
            Arrays.sort(files);
            typeface = Typeface.createFromFile(files[0]);
        }
        popupState = new PopupStateData(new PopupStateData.Fonts(typeface));
    }
}
