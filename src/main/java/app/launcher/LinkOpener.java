package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web page (help articles, the store, terms) in the browser. */
public class LinkOpener {

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A non-activity context has no task to join, so without NEW_TASK startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no app can open the URL.
        context.startActivity(intent);
    }

    public static void openLink(Context context, String url) {
        open(context, url);
    }

    /** The collected values as a read-only list. */
    public static java.util.List<Integer> wrap(java.util.List<Integer> values) {
        // A read-only view: later changes to values still show through.
        return java.util.Collections.unmodifiableList(values);
    }

    /** The accept text of the legal wording for version, its links counted as the first-start dialog's are. */
    public static CharSequence buttonText(android.content.Context context, TermsVersion version, String buttonLabel,
                                          LinkSpanFactory factory) {
        // Each call counts on a new ClickCounter.
        return TermsInfo.getLinkText(context, version, buttonLabel, new ClickCounter(1));
    }
}
