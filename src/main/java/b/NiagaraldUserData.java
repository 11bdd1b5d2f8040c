package b;

/** The launcher's user data as imported or exported: its JSON. */
public final class NiagaraldUserData {
    /**
     * This is one shared instance. Because parse is static, the companion holds no state.
     */
    public static final NiagaraldUserDataCompanion Companion = new NiagaraldUserDataCompanion();

    public final UserDataJson json;

    public NiagaraldUserData(UserDataJson json) {
        this.json = json;
    }
}
