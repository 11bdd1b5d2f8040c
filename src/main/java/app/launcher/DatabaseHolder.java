package app.launcher;

/** Holds the database a DAO body runs against; set once the database is open. */
public class DatabaseHolder {
    /**
     * Null until set. It is typed Object, so readers cast it to the database type.
     */
    public Object database;
}
