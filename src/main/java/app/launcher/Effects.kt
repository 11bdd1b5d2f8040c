package app.launcher

import android.content.Context

/** Makes the haptic effects a dialog plays, each a vibration primitive. */
class Effects(val context: Context) {
    /**
     * Each call builds a new AnimationFactory; none is cached.
     */
    fun create(primitive: Int, builder: EffectBuilder) = AnimationFactory(context, primitive, builder)
}
