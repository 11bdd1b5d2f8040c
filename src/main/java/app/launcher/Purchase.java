package app.launcher;

/** A row of the local Purchase table: a store purchase the launcher has seen. */
public final class Purchase {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public Purchase(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }

    /** A copy of this row, detached from the list it was read into. */
    public Purchase toSnapshot() {
        // A new Purchase with the same values; the Strings are immutable, so sharing them is
        // enough to detach the copy.
        return new Purchase(purchaseToken, sku, purchaseTime, orderId, jwt, flags);
    }
}
