package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Process;
import android.os.UserHandle;

/**
 * The image loader: renders a drawable (or the drawable of an {@link IconData}, or a grey circle for
 * a {@link PlaceholderRequest}) into a software bitmap, with the work badge for another profile's user.
 */
public final class RealImageLoader implements ImageLoader {
    private final Context context;

    public RealImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public BitmapIconDrawable loadIcon(Object data, UserHandle user, boolean allowHardware) {
        Drawable drawable;
        if (data instanceof PlaceholderRequest) {
            int pixels = ((PlaceholderRequest) data).pixels;
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFBDBDBD);
            circle.setSize(pixels, pixels);
            drawable = circle;
        } else if (data instanceof IconData) {
            drawable = ((IconData) data).drawable;
        } else {
            drawable = (Drawable) data;
        }
        if (user != null && !user.equals(Process.myUserHandle())) {
            drawable = context.getPackageManager().getUserBadgedIcon(drawable, user);
        }
        int fallback = Math.round(48 * context.getResources().getDisplayMetrics().density);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapIconDrawable(context, bitmap);
    }
}
