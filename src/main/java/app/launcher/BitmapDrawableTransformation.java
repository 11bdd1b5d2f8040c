package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableKt;
import dralalio.launcher.icon.icon_pack.anycons.BitmapHolder;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Draws a filled tile, then a tinted icon, then a pattern-rendered drawable onto the target's
 * canvas.
 */
public final class BitmapDrawableTransformation implements Function1<Object, Object> {
    public final Drawable drawable;
    public final ColorScheme colorScheme;
    public final BitmapHolder source;
    public final Random random;
    public final int size;
    public final int iconResId;

    public BitmapDrawableTransformation(Random random, BitmapHolder bitmapHolder, int size, ColorScheme colorScheme, int iconResId, Drawable drawable) {
        this.random = random;
        this.source = bitmapHolder;
        this.size = size;
        this.colorScheme = colorScheme;
        this.iconResId = iconResId;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit;
        int iconResId = this.iconResId;
        Drawable drawable = this.drawable;
        CanvasTarget canvasTarget = (CanvasTarget)object;
        BitmapHolder bitmapHolder = this.source;
        Bitmap bitmap = bitmapHolder.bitmap;
        canvasTarget.getClass();
        Random random = this.random;
        Rect rect = CanvasTarget.randomRect(random, bitmap, 4, 4, false);
        ColorScheme colorScheme = this.colorScheme;
        CanvasTarget.applyFill(canvasTarget, random, true, new BitmapFillAction(bitmapHolder, colorScheme, rect, 0));
        int size = this.size;
        // The icon takes 62% of the tile and is centered in it.
        int iconSize = MathKt.roundToInt(size * 0.62f);
        // The offset centers the icon. For example, size 100 gives iconSize 62 and an offset of
        // 19.0 on both axes.
        float f = (float)(size - iconSize) / 2.0f;
        Canvas canvas = canvasTarget.holder.canvas;
        // Save before translating. The finally block restores the canvas even if drawing throws.
        int saveCount = canvas.save();
        canvas.translate(f, f);
        try {
            Drawable drawable2 = bitmapHolder.resources.getDrawable(iconResId);
            int color = colorScheme.color;
            // 127.5 truncates to 127, which is about half opacity. The clamp keeps the value
            // within 0..255.
            int alpha = (int)(255.0f * 0.5f);
            if (alpha < 0) {
                alpha = 0;
            } else if (alpha > 255) {
                alpha = 255;
            }
            // Replaces the alpha byte and keeps the scheme's RGB bits.
            DrawableCompat.setTint(drawable2, alpha << 24 | color & 16777215);
            drawable2.setBounds(new Rect(0, 0, iconSize, iconSize));
            drawable2.draw(canvas);
            // The pattern is cached on the holder and rebuilt only when size differs from the last
            // one used.
            if (bitmapHolder.cachedSize != size) {
                bitmapHolder.cachedPattern = new BitmapPattern(size, 4);
                bitmapHolder.cachedSize = size;
            }
            BitmapPattern bitmapPattern = bitmapHolder.cachedPattern;
            if (bitmapPattern == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            bitmapPattern.draw(DrawableKt.toBitmap(drawable, iconSize, iconSize, null), canvas, 255, 0, colorScheme.color);
            unit = Unit.INSTANCE;
        }
        finally {
            canvas.restoreToCount(saveCount);
        }
        return unit;
    }
}
