package app.launcher;

import android.graphics.Paint;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Shared by every analog clock: the paints its hands are drawn with, made once when first used. */
public final class AnalogClockViewCompanion {
    /** Solid hands (hour and minute). */
    public final Lazy fillPaint = LazyKt.lazy(new SwitchLambda(1, Paint.Style.FILL));
    /** Outlined hands (the seconds hand and the dial ring). */
    public final Lazy strokePaint = LazyKt.lazy(new SwitchLambda(1, Paint.Style.STROKE));
}
