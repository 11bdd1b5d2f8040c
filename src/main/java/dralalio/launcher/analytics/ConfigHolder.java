package dralalio.launcher.analytics;

import app.launcher.AppConfig;

/** Hands the remote config to the analytics lambdas that read their values from it. */
public final class ConfigHolder {
    /**
     * Kept as given, so readers see the same AppConfig object.
     */
    public final AppConfig config;

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }
}
