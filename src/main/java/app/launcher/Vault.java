package app.launcher;

/** The launcher's vault (hidden apps) service, a dependency-injection key. */
public class Vault implements Module58 {
    public final Cache cache;
    public final ViewState viewState;
    public final Crypto crypto;

    /**
     * Dependencies are stored as handed in, with no null checks.
     */
    public Vault(Cache cache, ViewState viewState, Crypto crypto) {
        this.cache = cache;
        this.viewState = viewState;
        this.crypto = crypto;
    }
}
