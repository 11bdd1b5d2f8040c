package app.launcher;

import java.util.List;

/** The grid's wallpapers: a primary part and, if any, an overflow range after it. */
public class WallpaperIndex {
    public List<ItemReference> primary;
    public int primarySize;
    public int size;
    public List<ItemReference> overflow;
    public int overflowStart;
    public int overflowEnd;

    /** Index of {@code reference} in {@code list} between {@code from} and {@code to}, or -1. {@code flags} is unused. */
    public int indexOfWallpaper(ItemReference reference, List<ItemReference> list, int from, int to, int flags) {
        // from is inclusive and to exclusive; from >= to gives -1 at once, and the first equal
        // entry wins.
        for (int i = from; i < to; i++) {
            if (list.get(i).equals(reference)) {
                return i;
            }
        }
        return -1;
    }
}
