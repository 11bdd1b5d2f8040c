package app.launcher;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A thumbnail cell of the wallpaper collection grid. */
public final class WallpaperPreviewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public WallpaperPreviewHolder(ImageView imageView) {
        // The ImageView is the whole cell and serves as the holder's itemView.
        super(imageView);
        this.imageView = imageView;
    }
}
