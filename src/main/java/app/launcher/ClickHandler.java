package app.launcher;

import android.view.View;

import java.util.function.Consumer;

/** Holds the handler a view's click is handed to. */
public class ClickHandler {
    /**
     * Null until set; public, so any holder may swap the handler.
     */
    public Consumer<View> handler;
}
