package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** A row action that opens a web page; the row hands in the page it is on. */
public final class OpenUrlAction implements Function1<Object, Object> {
    public final String url;
    public final int kind;

    public OpenUrlAction(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        // Anything that is not a SettingsPage is cast to DialogBuilder, so other page types throw
        // ClassCastException.
        Context context = page instanceof SettingsPage ? ((SettingsPage) page).context : ((DialogBuilder) page).context;
        LinkOpener.open(context, url);
        return kotlin.Unit.INSTANCE;
    }
}
