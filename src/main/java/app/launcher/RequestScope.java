package app.launcher;

/**
 * A format builder: the entries added so far (monitorSet) and a fresh empty builder of the same
 * kind for nested parts (optional and alternative sections).
 */
public interface RequestScope {
    ConnectionMonitorSet getMonitorSet();

    RequestScope newScope();

    default void appendField(Envelope field) {
        getMonitorSet().addEntry(field);
    }
}
