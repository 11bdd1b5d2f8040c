package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button actions that open a help article (a suspend lambda of two arguments: the dialog
 * and the clicked view). Case 6: the restricted-settings article (Android 13 restricted-settings
 * help dialog).
 */
public class ArticleLink implements Function3<Object, Object, Continuation<? super Unit>, Object> {
    public static final String RESTRICTED_SETTINGS_URL = "https://help.launcher.example/article/restricted-settings";
    public final int arity;
    public final int caseId;

    public ArticleLink(int arity, int caseId, Continuation<?> completion) {
        this.arity = arity;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object dialog, Object view, Continuation<? super Unit> continuation) {
        if (caseId != 6) {
            throw new IllegalStateException("Unknown case " + caseId);
        }
        LinkOpener.open(((View) view).getContext(), RESTRICTED_SETTINGS_URL);
        return Unit.INSTANCE;
    }
}
