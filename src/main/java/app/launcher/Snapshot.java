package app.launcher;

import java.util.List;

/** A finished format: its entries in order. */
public final class Snapshot {
    /**
     * Raw List. Entry order is the format's order and is kept as given.
     */
    public final List items;

    public Snapshot(List items) {
        this.items = items;
    }
}
