package b;


/** A change to the stored user data: the values to take and when they were made. */
public final class UserDataUpdate {
    public final UserDataPayload payload;
    public final long timestamp;

    /**
     * Copies the builder's fields, so later changes to the builder do not affect this update.
     */
    public UserDataUpdate(UserDataBuilder builder) {
        payload = builder.payload;
        timestamp = builder.timestamp;
    }
}
