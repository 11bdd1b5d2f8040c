package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button actions that open a help article (a suspend lambda of two arguments: the dialog
 * and the clicked view). Case 2: why an invite cannot be accepted on a restricted account (the
 * invite-failed dialog's Learn more). Case 6: the restricted-settings article (Android 13
 * restricted-settings help dialog).
 */
public class ArticleLink implements Function3<Object, Object, Continuation<? super Unit>, Object> {
    public static final String INVITE_RESTRICTED_URL = "https://help.launcher.example/article/invite-restricted";
    public static final String RESTRICTED_SETTINGS_URL = "https://help.launcher.example/article/restricted-settings";
    public final int arity;
    public final int caseId;

    /**
     * The completion is not kept.
     */
    public ArticleLink(int arity, int caseId, Continuation<?> completion) {
        this.arity = arity;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object dialog, Object view, Continuation<? super Unit> continuation) {
        // Only cases 2 and 6 have an article. Any other case throws rather than opening nothing.
        if (caseId != 2 && caseId != 6) {
            throw new IllegalStateException("Unknown case " + caseId);
        }
        // The link opens from the clicked view's context; the dialog argument is not read.
        LinkOpener.open(((View) view).getContext(), caseId == 2 ? INVITE_RESTRICTED_URL : RESTRICTED_SETTINGS_URL);
        return Unit.INSTANCE;
    }
}
