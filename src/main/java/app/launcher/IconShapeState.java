package app.launcher;

import dralalio.launcher.R;

/** The icon-shape page's state: the icon source in use and the launcher's startup settings. */
public final class IconShapeState {
    public final Logger2 logger;
    public final Rotation rotation;

    public IconShapeState(Logger2 logger, Rotation rotation) {
        this.logger = logger;
        this.rotation = rotation;
    }

    /** The label of an icon shape: 1 system default, 2 circle, 3 squircle, 4 rounded rectangle. */
    public static int labelFor(int shape) {
        // The numbers match IconLoader's shapes. Any number other than 1 to 3, 4 included, gets
        // the rounded-rectangle label, which is how IconLoader draws it.
        switch (shape) {
            case 1: return R.string.icon_shape_system;
            case 2: return R.string.icon_shape_circle;
            case 3: return R.string.icon_shape_squircle;
            default: return R.string.icon_shape_rounded_rectangle;
        }
    }
}
