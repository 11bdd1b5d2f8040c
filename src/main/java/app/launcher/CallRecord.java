package app.launcher;

/** A call to a contact: the phone number dialled. */
public class CallRecord {
    /**
     * The number as dialled, stored unformatted; CallTag turns it into a tel: Uri.
     */
    public final String phone;

    public CallRecord(String phone) {
        this.phone = phone;
    }
}
