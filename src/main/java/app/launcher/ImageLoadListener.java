package app.launcher;

import android.view.View;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

/** Shows an icon row's image once it has loaded, and hides it when loading fails. */
public final class ImageLoadListener implements ImageRequest.Listener {
    public final int kind;
    public final IconViewHolder holder;

    public ImageLoadListener(int kind, IconViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        // Visibility is set both ways, so a view hidden by a failed load shows again after a
        // successful one.
        holder.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        // GONE rather than INVISIBLE means the image takes no space when loading fails.
        holder.imageView.setVisibility(View.GONE);
    }
}
