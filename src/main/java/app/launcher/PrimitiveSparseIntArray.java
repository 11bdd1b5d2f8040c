package app.launcher;

import java.util.ArrayList;

/** Pending wallpaper keys, the colour buckets, and who is told when the swatches change (DeferredTask 7). */
public class PrimitiveSparseIntArray {
    public final ArrayList<Object> keys = new ArrayList<>();
    /**
     * Not final, so the whole bucket map may be replaced.
     */
    public IntIntMap buckets = new IntIntMap();
    public MenuSheetView listener;
    public ListChangeNotifier notifier;
}
