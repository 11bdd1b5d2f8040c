package app.launcher

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** One haptic effect: a vibration primitive, played where the device supports it. */
class AnimationFactory(val context: Context, val primitive: Int, val builder: EffectBuilder) {
    fun play() {
        // Composition primitives need API 30 (R), so older devices play nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        // An unsupported primitive is skipped silently, and nothing else vibrates in its place.
        if (!vibrator.areAllPrimitivesSupported(primitive)) return
        vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(primitive).compose())
    }
}
