package app.launcher;

/** An app (type 0) or shortcut (type 1) row of the database: its id, type, component, user serial and label. */
public final class ItemRow {
    public final long id;
    /**
     * Any value other than 0 or 1 falls outside the two row kinds described above.
     */
    public final int type;
    public final String packageName;
    public final String className;
    /**
     * The user profile's serial number, a long as UserManager gives it.
     */
    public final long user;
    public final String label;

    public ItemRow(long id, int type, String packageName, String className, long user, String label) {
        this.id = id;
        this.type = type;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.label = label;
    }
}
