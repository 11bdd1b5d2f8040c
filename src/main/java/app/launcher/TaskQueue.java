/*
 * Holds the six dependencies it is built with as public final fields, each set once in the
 * constructor; it adds no behaviour of its own.
 */
package app.launcher;

/** Built by ProviderFactory 27 from its scope dependencies (a dependency-injection product). */
public class TaskQueue {
    public final Cache cache;
    public final Groups groups;
    public final Pager pager;
    public final Intents intents;
    public final Folders folders;
    public final Backups backups;

    public TaskQueue(Cache cache, Groups groups, Pager pager, Intents intents, Folders folders, Backups backups) {
        this.cache = cache;
        this.groups = groups;
        this.pager = pager;
        this.intents = intents;
        this.folders = folders;
        this.backups = backups;
    }
}
