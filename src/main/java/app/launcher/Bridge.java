package app.launcher;

/** The bridge between the vault and the permissions. */
public class Bridge implements Module59 {
    public final Vault vault;
    public final Permissions2 permissions;

    /**
     * Both are stored as given and never reassigned.
     */
    public Bridge(Vault vault, Permissions2 permissions) {
        this.vault = vault;
        this.permissions = permissions;
    }
}
