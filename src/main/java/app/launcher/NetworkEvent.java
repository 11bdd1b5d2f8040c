package app.launcher;

/** An event a setup session sends to the home screen (instance): its mode and the item ids it concerns. */
public final class NetworkEvent {
    public final Object instance;
    public final Mode mode;
    /**
     * The array is stored by reference, so later changes to it show through.
     */
    public final int[] ids;

    /** mask is the Kotlin default-argument mask of the call. */
    public NetworkEvent(Object instance, Mode mode, int[] ids, int mask) {
        this.instance = instance;
        this.mode = mode;
        this.ids = ids;
    }
}
