package app.launcher.binding;

import android.view.View;

import java.util.function.Function;

/** A long-click action: gives true when it handled the view's event. */
public interface Action extends Function<View, Object> {
}
