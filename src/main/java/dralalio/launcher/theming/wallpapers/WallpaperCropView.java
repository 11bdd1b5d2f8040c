/*
 * Shows a wallpaper bitmap as a rounded crop preview over a backdrop, and lets the user pan and
 * pinch-zoom it. The bitmap is painted through a BitmapShader whose local matrix updateMatrix
 * rebuilds from the bounds, the zoom and the pan offset. The backdrop RenderNode draws the bitmap
 * through the same matrix. Size changes, setBitmap and applyZoom all end in updateMatrix, which
 * also recomputes panLimits; clamping and the touch-end check both read those limits. Touches
 * first halt the WallpaperCropUpdater's running motion on ACTION_DOWN, then go to the gesture and
 * scale detectors.
 */
package dralalio.launcher.theming.wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.launcher.CropGestureListener;
import app.launcher.CropScaleListener;
import app.launcher.CropViewCompanion;
import app.launcher.BuildFlags;
import app.launcher.DimensionUtils;
import app.launcher.FlingListener;
import app.launcher.InteractionListener;
import app.launcher.ModeTag;
import app.launcher.RenderNodeUtils;
import app.launcher.ScaleRange;
import app.launcher.ScrollMath;
import app.launcher.WallpaperCropUpdater;

import dralalio.launcher.R;
import kotlin.ranges.RangesKt;

/**
 * Crop preview for a wallpaper: draws the bitmap inside rounded bounds over a blurred, tinted
 * backdrop, and lets the user pan and pinch-zoom to choose the visible region.
 *
 * The backdrop is recorded onto a {@link android.graphics.RenderNode} that carries the blur
 * RenderEffect where blur is supported.
 */
public final class WallpaperCropView extends View {

  public final static CropViewCompanion Companion;
  /**
   * Read once from BuildFlags.blurSupported at class init; it picks the shader tile mode and is
   * the limitToScreen argument from onSizeChanged and setBitmap.
   */
  public final static boolean blurEnabled;
  /**
   * applyZoom clamps every new zoom into this range.
   */
  public final static ScaleRange scaleRange;
  public final static ModeTag PAN_X_PROPERTY;
  public final static ModeTag PAN_Y_PROPERTY;

  public final Paint fillPaint;
  public final Paint imagePaint;
  public final Paint strokePaint;

  /**
   * Null until setBitmap; updateMatrix and onDraw return early while it is null.
   */
  public Bitmap bitmap;
  public float cornerRadius;
  public final Matrix imageMatrix;

  /**
   * Pan in view pixels relative to the bounds centre; updateMatrix applies it negated, so a
   * positive x moves the image left.
   */
  public final PointF panOffset;
  public float zoom;
  public final GestureDetector gestureDetector;
  public final ScaleGestureDetector scaleDetector;
  public final RectF bounds;
  /**
   * Symmetric box of plus or minus half the excess between the scaled image and the bounds,
   * rebuilt on each updateMatrix.
   */
  public final RectF panLimits;
  public final RenderNode backdropNode;
  public final float maxOverscroll;
  public final WallpaperCropUpdater touchHandler;
  public int tintColor;
  public boolean interacting;

  /**
   * Scales the pan offset by the zoom ratio so the image point under the bounds centre stays put.
   * Example: zoom 1 to 2 gives factor 2, and pan (10, -4) is offset by (10, -4) to (20, -8).
   */
  public static final void applyZoom(final WallpaperCropView view, final float nextZoom, final boolean limitToScreen) {
    final float oldZoom = view.zoom;
    view.zoom = ((Number) RangesKt.coerceIn(nextZoom, scaleRange)).floatValue();

    // Scale pan offset
    float factor = view.zoom / oldZoom;
    PointF panOffset = view.panOffset;
    panOffset.offset(panOffset.x * (factor - 1f), panOffset.y * (factor - 1f));

    view.updateMatrix(limitToScreen);
  }

  public final void updateMatrix(boolean limitToScreen) {
    Bitmap bitmap = this.bitmap;
    if (bitmap == null) {
      return;
    }

    Paint imagePaint = this.imagePaint;
    Shader shader = imagePaint.getShader();
    if (shader == null) {
      return;
    }

    RectF bounds = this.bounds;
    float viewWidth = bounds.width();
    float viewHeight = bounds.height();
    int imgWidth = bitmap.getWidth();
    int imgHeight = bitmap.getHeight();
    // Cross-multiplied aspect test: when the image is relatively wider, fit its height, else its
    // width, so the image always covers the bounds at zoom 1. Example: a 2000x1000 bitmap in
    // 500x500 bounds gives 2000*500 > 500*1000, so baseScale = 0.5, an image of 1000x500,
    // maxOffsetX 250 and maxOffsetY 0.
    float baseScale = (imgWidth * viewHeight > viewWidth * imgHeight) ? viewHeight / imgHeight :
            viewWidth / imgWidth;
    float scale = baseScale * zoom;

    // abs keeps each half-extent non-negative, so the RectF below always has left <= right and top
    // <= bottom.
    float maxOffsetX = Math.abs(imgWidth * scale - viewWidth) / 2f;
    float maxOffsetY = Math.abs(imgHeight * scale - viewHeight) / 2f;

    RectF panLimits = this.panLimits;
    panLimits.set(-maxOffsetX, -maxOffsetY, maxOffsetX, maxOffsetY);

    PointF panOffset = this.panOffset;
    // With limitToScreen false the pan is hard-clamped into panLimits. With true it is left as is,
    // and only the applyOverscroll calls below handle positions past the limits.
    if (!limitToScreen) {
      panOffset.x = RangesKt.coerceIn(panOffset.x, panLimits.left, panLimits.right);
      panOffset.y = RangesKt.coerceIn(panOffset.y, panLimits.top, panLimits.bottom);
    }

    float targetX = panOffset.x;
    float targetY = panOffset.y;
    float dstX = bounds.centerX();
    float dstY = bounds.centerY();

    Matrix matrix = this.imageMatrix;
    // Order matters: move the bitmap centre to the origin, scale about it, move it to the bounds
    // centre, then shift by the pan. With the example above and bounds 0..500: translate (-1000,
    // -500), scale 0.5, then translate (250, 250).
    matrix.setTranslate(-imgWidth / 2f, -imgHeight / 2f);
    matrix.postScale(scale, scale);
    matrix.postTranslate(dstX, dstY);
    float overscroll = this.maxOverscroll;
    matrix.postTranslate(-ScrollMath.applyOverscroll(targetX, panLimits.left, panLimits.right,
            overscroll),
            -ScrollMath.applyOverscroll(targetY, panLimits.top, panLimits.bottom, overscroll));

    RenderNodeUtils.record(this.backdropNode, new FlingListener(2, bitmap, this));

    // The shader maps the bitmap through this matrix, so onDraw's round rect shows only the region
    // inside bounds.
    shader.setLocalMatrix(matrix);
    invalidate();
  }

  public final float getCornerRadius() {
    return this.cornerRadius;
  }

  public final int getTintColor() {
    return this.tintColor;
  }

  public final void endInteraction() {
    if (this.interacting) {
      this.interacting = false;
    }
  }

  public final void setOnInteractionStateChangedListener(final InteractionListener listener) {
  }

  @Override
  public final void onDraw(Canvas canvas) {
    RectF bounds = this.bounds;
    // Nothing is drawn until onSizeChanged has set non-empty bounds and a bitmap exists.
    if (bounds.isEmpty() || this.bitmap == null) {
      return;
    }

    // RenderNodes draw only on hardware-accelerated canvases; a software canvas skips the
    // backdrop.
    if (canvas.isHardwareAccelerated()) {
      // Records only when the node holds no display list, drawing the bitmap through imageMatrix
      // so the backdrop lines up with the sharp image.
      if (!this.backdropNode.hasDisplayList()) {
        RenderNode node = this.backdropNode;
        Canvas recordingCanvas = node.beginRecording();
        try {
          recordingCanvas.drawBitmap(this.bitmap, this.imageMatrix, null);
        } finally {
          node.endRecording();
        }
      }
      canvas.drawRenderNode(this.backdropNode);
    }

    // Paint order: backdrop, opaque black rounded fill, full-canvas tint, the shader-painted image
    // in the rounded rect, then the outline on top.
    float radius = this.cornerRadius;
    canvas.drawRoundRect(bounds, radius, radius, this.fillPaint);
    canvas.drawColor(this.tintColor);

    float imageRadius = this.cornerRadius;
    canvas.drawRoundRect(bounds, imageRadius, imageRadius, this.imagePaint);

    float strokeRadius = this.cornerRadius;
    canvas.drawRoundRect(bounds, strokeRadius, strokeRadius, this.strokePaint);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Bounds exclude padding, while the backdrop node spans the whole view.
    this.bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    this.backdropNode.setPosition(0, 0, w, h);
    this.updateMatrix(blurEnabled);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    WallpaperCropUpdater th = this.touchHandler;
    // 0 is ACTION_DOWN: it stops the handler's animation, removes its posted callbacks and aborts
    // both axis scrollers, so a new touch takes over from a running fling.
    if (action == 0) {
      th.animating = false;
      th.cropView.removeCallbacks(th);
      th.xFlow.scroller.abortAnimation();
      th.xFlow.bounds.reset();
      th.yFlow.scroller.abortAnimation();
      th.yFlow.bounds.reset();
    }
    // Both detectors see every event, but only the gesture detector's result counts as handled.
    boolean handled = this.gestureDetector.onTouchEvent(event);
    this.scaleDetector.onTouchEvent(event);

    int endAction = event.getAction();
    // 1 is ACTION_UP and 3 is ACTION_CANCEL. Interaction ends only if no animation started and,
    // when blur is enabled, the offset is not beyond panLimits on either axis.
    if (endAction == 1 || endAction == 3) {
      if (!th.animating) {
        WallpaperCropView view = th.cropView;
        PointF offset = view.panOffset;
        boolean beyondBounds = false;
        if (blurEnabled) {
          boolean beyondX = ScrollMath.isBeyond(th.xAnimator, offset.x, view.panLimits.left,
                  view.panLimits.right);
          boolean beyondY = ScrollMath.isBeyond(th.yAnimator, offset.y, view.panLimits.top,
                  view.panLimits.bottom);
          beyondBounds = beyondX || beyondY;
        }
        if (!beyondBounds) {
          this.endInteraction();
        }
      }
    }

    return handled || super.onTouchEvent(event);
  }

  public final void setBitmap(final Bitmap bitmap) {
    this.bitmap = bitmap;
    boolean blur = blurEnabled;
    Shader.TileMode mode;
    if (blur) {
      // DECAL leaves pixels outside the bitmap transparent, while CLAMP repeats its edge pixels.
      mode = Shader.TileMode.DECAL;
    } else {
      mode = Shader.TileMode.CLAMP;
    }
    this.imagePaint.setShader(new BitmapShader(bitmap, mode, mode));
    this.updateMatrix(blur);
  }

  public final void setCornerRadius(final float radius) {
    this.cornerRadius = radius;
    invalidate();
  }

  public final void setTintColor(final int color) {
    this.tintColor = color;
    invalidate();
  }

  public WallpaperCropView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0, 0);

    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    p.setStyle(Paint.Style.FILL);
    p.setColor(0xff000000);
    this.fillPaint = p;
    this.imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint s = new Paint(Paint.ANTI_ALIAS_FLAG);
    s.setStyle(Paint.Style.STROKE);
    s.setStrokeWidth(DimensionUtils.getDimension(context, R.dimen.material4));
    s.setColor(ContextCompat.getColor(context, R.color.on_background_dark));
    this.strokePaint = s;
    this.imageMatrix = new Matrix();
    this.bounds = new RectF();
    this.panOffset = new PointF();
    this.panLimits = new RectF();

    this.maxOverscroll = DimensionUtils.getDimension(context,
            R.dimen.wallpaper_crop_view_max_overscroll_raw);

    this.zoom = 1f;
    this.gestureDetector = new GestureDetector(context, new CropGestureListener(this, 1));
    this.scaleDetector = new ScaleGestureDetector(context, new CropScaleListener(this));
    this.touchHandler = new WallpaperCropUpdater(this);

    // With blur supported, the backdrop gets a blur RenderEffect whose radius is the material8
    // dimension on both axes.
    RenderNode backdrop = new RenderNode("wallpaper_backdrop");
    // Apply the blur RenderEffect only where blur is supported.
    if (BuildFlags.blurSupported) {
      float blurPx = DimensionUtils.getDimension(context, R.dimen.material8);
      backdrop.setRenderEffect(RenderEffect.createBlurEffect(blurPx, blurPx, Shader.TileMode.DECAL));
    }
    this.backdropNode = backdrop;

    // Draws the view into a hardware layer.
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  static {
    Companion = new CropViewCompanion();
    blurEnabled = BuildFlags.blurSupported;
    scaleRange = new ScaleRange();
    PAN_X_PROPERTY = new ModeTag(3);
    PAN_Y_PROPERTY = new ModeTag(4);
  }
}
