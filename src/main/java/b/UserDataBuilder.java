package b;


/** Builds a user data update; prepare() checks it and stamps it with the time. */
public final class UserDataBuilder {
    public UserDataPayload payload;
    public long timestamp;

    public void prepare() {
        if (payload == null) {
            throw new IllegalStateException("No user data to update");
        }
        // Stamped only after the payload check, so a failed prepare leaves timestamp as it was.
        timestamp = System.currentTimeMillis();
    }
}
