package app.launcher;

/** Whether the device can reach the network, a dependency-injection key. */
public interface Connectivity {
    /**
     * The answer holds only for the moment of the call.
     */
    boolean isOnline();
}
