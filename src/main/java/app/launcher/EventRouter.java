/*
 * Holds the five dependencies a router is built with; the constructor only stores them, and no
 * other work is done here.
 */
package app.launcher;

/** Built by ProviderFactory 19 from its scope dependencies (a dependency-injection product). */
public class EventRouter {
    public final Network network;
    public final Timer timer;
    public final Favorites favorites;
    public final Analytics2 analytics2;
    public final ClockProvider clockProvider;

    /**
     * Each argument goes into the final field of the same name, so all five are fixed once the
     * object is built.
     */
    public EventRouter(Network network, Timer timer, Favorites favorites, Analytics2 analytics2, ClockProvider clockProvider) {
        this.network = network;
        this.timer = timer;
        this.favorites = favorites;
        this.analytics2 = analytics2;
        this.clockProvider = clockProvider;
    }
}
