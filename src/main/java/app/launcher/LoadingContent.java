package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Binds the location-loading content of a dialog: once its view is inflated, the loader (a
 * suspend lambda taking the view) runs on the screen's scope.
 */
public class LoadingContent implements Function1<View, Unit> {
    public final Function3 loader;

    public LoadingContent(Function3 loader) {
        this.loader = loader;
    }

    @Override
    public Unit invoke(View view) {
        // Uses the inflated view's own context. This always returns Unit, so the loader's outcome
        // never reaches this callback's caller.
        DialogBuilders.runAction(view.getContext(), loader, view, null);
        return Unit.INSTANCE;
    }
}
