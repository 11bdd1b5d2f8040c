package app.launcher;

import dralalio.launcher.savesystem.Database;

/** Built by ProviderFactory's default branch (29) from its scope dependencies (a dependency-injection product). */
public class ConfigLoader {
    /**
     * All four are stored as the factory passes them; the constructor checks none.
     */
    public final Ads ads;
    public final History history;
    public final Database database;
    public final MediaCatalog mediaCatalog;

    public ConfigLoader(Ads ads, History history, Database database, MediaCatalog mediaCatalog) {
        this.ads = ads;
        this.history = history;
        this.database = database;
        this.mediaCatalog = mediaCatalog;
    }
}
