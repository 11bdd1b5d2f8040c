package app.launcher;

import dralalio.launcher.savesystem.Database;

/** Built by ProviderFactory 18 from its scope dependencies (a dependency-injection product). */
public class FileIndexer {
    public final Ads ads;
    public final History history;
    public final Database database;

    public FileIndexer(Ads ads, History history, Database database) {
        this.ads = ads;
        this.history = history;
        this.database = database;
    }
}
