package app.launcher;

import java.util.List;

/** The menu sheet told of the wallpapers' colour swatches. */
public interface MenuSheetView {
    /**
     * Swatch keys and their spans arrive in one call.
     */
    void onWallpapersChanged(List<Object> keys, List<ContentSpan> spans);
}
