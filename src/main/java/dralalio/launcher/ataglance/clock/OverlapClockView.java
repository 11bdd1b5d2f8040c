/*
 * Draws a digital clock as two paths: characters 0 and 3 of "HH:MM" form a filled path in the
 * primary colour, while characters 1, 2 and 4 form a second path in the secondary colour. The
 * second path is widened by a stroke and cut out of the first, so each overlapping pair shows a
 * gap through to the background. Every change to the time, format, divider or style ends in
 * updateGlyphs, which formats the text, computes glyphOffsets and rebuilds both paths. It then
 * requests layout or only invalidates. onMeasure and onDraw take their inner size from the last
 * glyph offset and from bounds, and updatePadding sets padding and the start margin for each
 * alignment.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import app.launcher.OverlapClockCompanion;
import app.launcher.TextShadow;
import app.launcher.OutlineBounds;
import app.launcher.ShadowPainter;

import dralalio.launcher.R;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class OverlapClockView extends View {

    /**
     * When null, updateColors falls back to the theme's colorAccent; otherwise the colour for the
     * current drawable state goes into textPaint.
     */
    public ColorStateList primaryColor;
    /**
     * Resolved the same way as primaryColor, but into shadowPaint, which paints strokePath.
     */
    public ColorStateList secondaryColor;

    /**
     * Fills fillPath, and is also the source of character widths, glyph outlines and bounds.
     */
    public final Paint textPaint;
    /**
     * Paints strokePath, which holds the second digit of each pair and the divider.
     */
    public final Paint shadowPaint;
    /**
     * Never drawn directly: getFillPath uses its stroke width to widen strokePath into the cutout
     * taken from fillPath.
     */
    public final Paint outlinePaint;

    // Holds state so we don't have to recompute it every draw.
    public String text = "";

    /**
     * Advance width of each of the five characters of text, with index 2 being the divider.
     */
    public final float[] digitWidths = new float[5];

    /**
     * Its rect height is the inner height; it is refreshed from textPaint after every size or
     * typeface change and before updateGlyphs.
     */
    public final OutlineBounds bounds = new OutlineBounds();

    /**
     * Entry i is the x at which character i + 1 starts; the last entry is the inner width.
     */
    public final float[] glyphOffsets = new float[5];

    public final Path fillPath = new Path();
    public final Path strokePath = new Path();
    /**
     * Pulls the character after index 1 and the one after index 2 left by twice this fraction of
     * their own width.
     */
    public float dividerOverlapPercentage;

    /**
     * Final and always NONE, so a shadow is applied only when both colours are light.
     */
    public final TextShadow darkShadow;
    public TextShadow lightShadow;
    /**
     * The shadow last pushed onto the paints; updateShadow compares against it to skip redundant
     * work.
     */
    public TextShadow appliedShadow;

    public OverlapClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        final Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        this.textPaint = textPaint;

        final Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint = shadowPaint;

        final Paint outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.outlinePaint = outlinePaint;

        this.appliedShadow = TextShadow.NONE;
        this.lightShadow = TextShadow.NONE;
        this.darkShadow = TextShadow.NONE;

        // Raw indices: 0 is the cutout width, 1 the primary colour, 2 the secondary colour and 3
        // the text size; dimensions missing from the style fall back to resources.
        final TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.OverlapClockView, 0, 0);
        try {
            primaryColor = styles.getColorStateList(1);
            secondaryColor = styles.getColorStateList(2);
            // Both shadows are still NONE at this point, so the updateShadow call inside
            // updateColors changes nothing.
            updateColors();

            float textSize = styles.getDimension(3,
                    styles.getResources().getDimension(R.dimen.overlap_clock_default_text_size));
            textPaint.setTextSize(textSize);
            shadowPaint.setTextSize(textSize);
            outlinePaint.setTextSize(textSize);

            int shadowColor = ContextCompat.getColor(context, R.color.shadow);
            TextShadow shadow = TextShadow.NONE;
            // A colour int of 0 is fully transparent, so in that case the light shadow stays NONE.
            if (shadowColor != 0) {
                float shadowRadius = styles.getResources().getInteger(R.integer.shadow_radius);
                float shadowDx = styles.getResources().getInteger(R.integer.shadow_dx);
                float shadowDy = styles.getResources().getInteger(R.integer.shadow_dy);
                shadow = new TextShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
            }
            setLightClockTextShadow(shadow);

            float cutout = styles.getDimension(0,
                    styles.getResources().getDimension(R.dimen.overlap_clock_default_cutout));
            this.outlinePaint.setStrokeWidth(cutout);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            styles.recycle();
        }

        // bounds must be refreshed from the sized paint before updateGlyphs, because both the
        // inner height and the glyph baseline read bounds.rect.
        updatePadding();
        bounds.updateFrom(textPaint);
        updateGlyphs();
    }

    public HorizontalClockAlignment horizontalAlignment = HorizontalClockAlignment.CENTER;

    /**
     * Epoch zero in UTC, so the view shows "00:00" until setTime is called.
     */
    public LocalDateTime time = LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC);

    public boolean use24HourFormat = true;

    // Fraction of the combined width of digits 0/1 and 3/4 by which they overlap.
    public float digitSpacing = 0.16f;

    public boolean useColonAsDivider = true;

    private int getInnerWidth() {
        final float[] glyphOffsets = this.glyphOffsets;
        if (glyphOffsets.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Rounds the end of the last glyph, for example 188.4 to 188.
        return MathKt.roundToInt(glyphOffsets[glyphOffsets.length - 1]);
    }

    private int getInnerHeight() {
        return bounds.rect.height();
    }

    /**
     * Like the other setters, this skips the path rebuild when the value is unchanged.
     */
    private void setDividerOverlapPercentage(float newDividerOverlapPercentage) {
        if (dividerOverlapPercentage == newDividerOverlapPercentage) {
            return;
        }

        dividerOverlapPercentage = newDividerOverlapPercentage;
        updateGlyphs();
    }

    private void setLightClockTextShadow(TextShadow shadow) {
        lightShadow = shadow;
        updateShadow();
    }

    private void setUseColonAsDivider(boolean useColonAsDivider) {
        if (this.useColonAsDivider == useColonAsDivider) {
            return;
        }

        this.useColonAsDivider = useColonAsDivider;
        updateGlyphs();
    }

    public void updateGlyphs() {
        final int previousWidth = getInnerWidth();
        final int previousHeight = getInnerHeight();

        // CLOCK_HOUR_OF_AMPM runs from 1 to 12, so 00:05 becomes "12:05" and 13:07 becomes "01:07"
        // in 12-hour mode.
        int hours = use24HourFormat ? time.getHour() : time.get(ChronoField.CLOCK_HOUR_OF_AMPM);
        // Without a colon, a hair space (U+200A) still fills index 2, which keeps the text at five
        // characters.
        String dividerFormat = useColonAsDivider ? "%02d:%02d" : "%02d\u200A%02d";
        text = String.format(Locale.US, dividerFormat, hours, time.getMinute());

        textPaint.getTextWidths(text, digitWidths);
        float priorPosition = 0;
        for (int i = 0; i < digitWidths.length; ++i) {
            float currentWidth = digitWidths[i];
            float currentPosition = priorPosition + currentWidth;

            // Selects indices 0 and 3, the first digit of each pair. For example, with widths of
            // 50, a spacing of 0.16 and no letter spacing, the overlap is 16, so offset 0 becomes
            // 34 and digit 1 starts 16 px inside digit 0.
            if (i % 3 == 0 && i + 1 < digitWidths.length) {
                float nextWidth = digitWidths[i+1];
                float overlap = digitSpacing * (currentWidth + nextWidth) + textPaint.getLetterSpacing();
                priorPosition = currentPosition - overlap;
            }
            else {
                priorPosition = currentPosition;
            }

            // Continuing that example with a 20 px divider and an overlap of 0, offsets run 34,
            // 84, 104, 138, 188, which gives an inner width of 188.
            if (i == 1 || i == 2) {
                priorPosition = currentPosition - textPaint.getLetterSpacing() - currentWidth * 2 * dividerOverlapPercentage;
            }

            glyphOffsets[i] = priorPosition;
        }

        // Draw the digits to paths so that the divider can be cut out of them
        final Path fillPath = this.fillPath;
        // rewind clears the path but keeps its allocated storage for the rebuild.
        fillPath.rewind();

        final Path strokePath = this.strokePath;
        strokePath.rewind();

        final Path tmpPath = new Path();
        for (int i = 0, length = text.length(); i < length; ++i) {
            // Character 0 starts at x 0; every later character starts where the previous offset
            // ended.
            float left = i == 0 ? 0 : glyphOffsets[i - 1];

            // The baseline sits at the inner height minus bounds.rect.bottom; for example, a
            // height of 120 and a bottom of 20 put it at 100.
            float top = -bounds.rect.bottom + getInnerHeight();
            textPaint.getTextPath(text, i, i + 1, left, top, tmpPath);
            // Indices 0 and 3 go to the fill; 1, 2 and 4 go to the stroke path, so they are drawn
            // over the first digits and cut into them.
            Path path = i % 3 == 0 ? fillPath : strokePath;
            path.op(tmpPath, Path.Op.UNION);
        }

        // Expand the stroke so we can chop it out of the fill.
        outlinePaint.getFillPath(strokePath, tmpPath);

        // Chop out the outline from the fill
        // This makes the outline "cut through" to the background.
        fillPath.op(tmpPath, Path.Op.DIFFERENCE);

        // Re-layout if a wrap_content dimension changed size
        final ViewGroup.LayoutParams params = getLayoutParams();
        // The previous sizes were captured before the rebuild; a relayout is needed only when a
        // wrap_content dimension actually changed.
        if (
            params != null &&
            (params.width == ViewGroup.LayoutParams.WRAP_CONTENT || params.height == ViewGroup.LayoutParams.WRAP_CONTENT) &&
            (getInnerWidth() != previousWidth || getInnerHeight() != previousHeight)
        ) {
            requestLayout();
        }
        else {
            // Same size or fixed dimensions: a redraw is enough.
            invalidate();
        }
    }

    public void updateColors() {
        final int primaryColor;
        if (this.primaryColor != null) {
            // Picks the colour for the current drawable state, falling back to the list's default
            // colour.
            primaryColor = this.primaryColor.getColorForState(getDrawableState(), this.primaryColor.getDefaultColor());
        }
        else {
            primaryColor = MaterialColors.getColor(getContext(), android.R.attr.colorAccent, (String) null);
        }
        textPaint.setColor(primaryColor);

        final int secondaryColor;
        if (this.secondaryColor != null) {
            secondaryColor = this.secondaryColor.getColorForState(getDrawableState(), this.secondaryColor.getDefaultColor());
        }
        else {
            secondaryColor = MaterialColors.getColor(getContext(), android.R.attr.colorAccent, (String) null);
        }
        shadowPaint.setColor(secondaryColor);

        // Runs after both colours are set, because the shadow choice depends on the lightness of
        // both.
        updateShadow();
    }

    public void setTextStyle(
            Typeface typeface,
            int textSizeDp,
            float digitSpacing,
            int mainWeightDp,
            boolean useColonAsDivider,
            float dividerOverlap
    ) {
        final float textSizePx = textSizeDp * getContext().getResources().getDisplayMetrics().density;
        // A stroke is centred on the outline, so doubling the weight makes the cutout reach
        // mainWeightDp beyond the glyph edge. For example, 2 dp at density 2 gives an 8 px stroke.
        final float mainWeightPx = 2 * mainWeightDp * getContext().getResources().getDisplayMetrics().density;

        // Returns early when nothing differs, which avoids rebuilding the paths.
        if (
            Intrinsics.areEqual(textPaint.getTypeface(), typeface) &&
            textPaint.getTextSize() == textSizePx &&
            this.digitSpacing == digitSpacing &&
            outlinePaint.getStrokeWidth() == mainWeightPx &&
            this.useColonAsDivider == useColonAsDivider &&
            this.dividerOverlapPercentage == dividerOverlap
        ) {
            return;
        }

        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSizePx);

        shadowPaint.setTypeface(typeface);
        shadowPaint.setTextSize(textSizePx);

        outlinePaint.setTypeface(typeface);
        outlinePaint.setTextSize(textSizePx);

        this.digitSpacing = digitSpacing;
        outlinePaint.setStrokeWidth(mainWeightPx);

        // These setters may rebuild with the old bounds; the final updateGlyphs runs after
        // bounds.updateFrom and corrects that.
        setUseColonAsDivider(useColonAsDivider);
        setDividerOverlapPercentage(dividerOverlap);

        bounds.updateFrom(textPaint);

        updateGlyphs();
    }

    // We override this to keep the ColorStateList colors in sync
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Keeps the paint colours in step with states such as pressed or focused.
        updateColors();
        invalidate();
    }

    public HorizontalClockAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LocalDateTime getTime() {
        return time;
    }

    public void updateShadow() {
        final boolean isTextLight = MaterialColors.isColorLight(textPaint.getColor());

        // The light-text shadow is used only when both text colours are light. Any other case
        // uses the dark-text shadow.
        final TextShadow shadow = isTextLight && MaterialColors.isColorLight(shadowPaint.getColor()) ? lightShadow : darkShadow;
        if (Intrinsics.areEqual(shadow, appliedShadow)) {
            return;
        }

        appliedShadow = shadow;

        // Both drawn paints carry the shadow; outlinePaint is only used for geometry.
        ShadowPainter.apply(textPaint, shadow);
        ShadowPainter.apply(shadowPaint, shadow);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int innerWidth = getInnerWidth();
        final int innerHeight = getInnerHeight();

        // Any alignment other than START or CENTER throws.
        switch (this.horizontalAlignment) {
        case START:
            // START pins the clock to the bottom padding edge rather than centring it vertically.
            float top = getHeight() - getPaddingBottom() - innerHeight;

            final int direction = getLayoutDirection();
            if (direction == LAYOUT_DIRECTION_LTR) {
                float left = getPaddingLeft();
                canvas.translate(left, top);
            }
            else {
                // In right-to-left layouts, the clock hugs the right padding edge instead.
                float right = getWidth() - getPaddingRight() - innerWidth;
                canvas.translate(right, top);
            }

            // The fill is drawn first, so the second digits sit over the gap cut for them.
            canvas.drawPath(fillPath, textPaint);
            canvas.drawPath(strokePath, shadowPaint);
            break;
        case CENTER:
            // Leftover space is split evenly; for example, a 300 px width with 20 px padding on
            // each side and a 188 px clock leaves 72, which puts the clock at x 56.
            float xSlop = getWidth() - getPaddingLeft() - innerWidth - getPaddingRight();
            float ySlop = getHeight() - getPaddingTop() - innerHeight - getPaddingBottom();
            canvas.translate(getPaddingLeft() + xSlop / 2, getPaddingTop() + ySlop / 2);

            canvas.drawPath(fillPath, textPaint);
            canvas.drawPath(strokePath, shadowPaint);
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired size is the padding plus the glyph extent taken from glyphOffsets and bounds.
        final int measureWidth = getPaddingLeft() + getInnerWidth() + getPaddingRight();
        final int measureHeight = getPaddingTop() + getInnerHeight() + getPaddingBottom();

        // resolveSize takes the spec size under EXACTLY, the smaller value under AT_MOST, and the
        // desired size when unspecified.
        final int width = View.resolveSize(measureWidth, widthMeasureSpec);
        final int height = View.resolveSize(measureHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public void set24HourFormat(boolean use24HourFormat) {
        if (this.use24HourFormat == use24HourFormat) {
            return;
        }

        this.use24HourFormat = use24HourFormat;
        updateGlyphs();
    }

    public void setHorizontalAlignment(HorizontalClockAlignment horizontalAlignment) {
        if (this.horizontalAlignment == horizontalAlignment) {
            return;
        }

        this.horizontalAlignment = horizontalAlignment;
        updatePadding();
        updateGlyphs();
    }

    public void setTime(LocalDateTime time) {
        // LocalDateTime equality includes seconds and nanoseconds, so a new second within the same
        // minute still triggers a rebuild.
        if (Intrinsics.areEqual(this.time, time)) {
            return;
        }

        this.time = time;
        updateGlyphs();
    }

    public void updatePadding() {
        // 32 dp rounded to pixels; at density 2.625 this gives 84.
        float peakScale = 32 * getContext().getResources().getDisplayMetrics().density;
        int padding = MathKt.roundToInt(peakScale);

        switch (horizontalAlignment) {
        case START:
            // START keeps the 32 dp top padding but only 4 dp at the bottom, for example 11 px at
            // density 2.625.
            setPadding(getPaddingLeft(), padding, getPaddingRight(), MathKt.roundToInt(4 * getContext().getResources().getDisplayMetrics().density));

            final ViewGroup.LayoutParams params = getLayoutParams();
            final ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
            if (margins != null) {
                int start = MathKt.roundToInt(getResources().getDimension(R.dimen.material8));
                int top = margins.topMargin;
                int end = margins.getMarginEnd();
                int bottom = margins.bottomMargin;

                // Only the start margin changes; the other margins are written back unchanged, and
                // setLayoutParams applies the result.
                margins.setMarginStart(start);
                margins.topMargin = top;
                margins.setMarginEnd(end);
                margins.bottomMargin = bottom;
                setLayoutParams(margins);
            }

            break;
        case CENTER:
            // CENTER uses 32 dp padding above and below and clears the start margin.
            setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            final ViewGroup.LayoutParams params2 = getLayoutParams();
            final ViewGroup.MarginLayoutParams margins2 = params2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params2 : null;
            if (margins2 != null) {
                int start = 0;
                int top = margins2.topMargin;
                int end = margins2.getMarginEnd();
                int bottom = margins2.bottomMargin;

                margins2.setMarginStart(start);
                margins2.topMargin = top;
                margins2.setMarginEnd(end);
                margins2.bottomMargin = bottom;
                setLayoutParams(margins2);
            }

            break;
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final OverlapClockCompanion Companion = new OverlapClockCompanion();

}
