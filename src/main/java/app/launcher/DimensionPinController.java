package app.launcher;

/** Launches the dimension pin flow (DeferredTask 4). */
public interface DimensionPinController {
    /**
     * Takes nothing and returns nothing, so the implementer runs the whole flow.
     */
    void launch();
}
