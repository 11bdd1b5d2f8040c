package app.launcher;

import android.graphics.Canvas;
import android.graphics.RenderNode;

import kotlin.jvm.functions.Function1;

public final class RenderNodeUtils {
    private RenderNodeUtils() {
    }

    /** Replaces the node's display list with what {@code draw} paints on its recording canvas. */
    public static void record(RenderNode node, Function1<? super Canvas, ?> draw) {
        Canvas canvas = node.beginRecording();
        try {
            draw.invoke(canvas);
        } finally {
            node.endRecording();
        }
    }
}
