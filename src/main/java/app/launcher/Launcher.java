package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

/** Built by ServiceFactory 3 from its container dependencies (a dependency-injection product). */
public class Launcher {
    public final Context context;
    public final Logger3 logger3;
    public final Advertising advertising;
    public final Repository2 repository2;
    public final Database database;

    /**
     * Only stores the five services the factory passes in; it does no work itself.
     */
    public Launcher(Context context, Logger3 logger3, Advertising advertising, Repository2 repository2, Database database) {
        this.context = context;
        this.logger3 = logger3;
        this.advertising = advertising;
        this.repository2 = repository2;
        this.database = database;
    }
}
