package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves the icon-shape page's choice when it closes: the chosen shape (a row's key) and whether
 * icons are reshaped, written only when they differ from what the page was built with.
 */
public final class ShapeToggleListener implements Function1<Object, Object> {
    public final int initialShape;
    public final boolean initialReshape;
    public final IconShapeState state;

    public ShapeToggleListener(int initialShape, boolean initialReshape, IconShapeState state) {
        this.initialShape = initialShape;
        this.initialReshape = initialReshape;
        this.state = state;
    }

    /** page is the closed SettingsPage. */
    @Override
    public Object invoke(Object page) {
        SettingsPage settingsPage = (SettingsPage) page;
        // state.rotation must be a Startup; anything else throws ClassCastException here.
        Startup startup = (Startup) state.rotation;
        // A selection that is missing or not an Integer key keeps the shape the page was built
        // with. A null toggled keeps initialReshape.
        int shape = settingsPage.selected instanceof Integer ? (Integer) settingsPage.selected : initialShape;
        boolean reshape = settingsPage.toggled != null ? settingsPage.toggled : initialReshape;
        // Only a changed shape is written; apply() saves it in the background.
        if (shape != initialShape) {
            SharedPreferences.Editor editor = startup.preferences.edit();
            editor.putInt("dralalio.launcher.key.ICON_SHAPE", shape).apply();
        }
        startup.reshapeEnabled = reshape;
        return Unit.INSTANCE;
    }
}
