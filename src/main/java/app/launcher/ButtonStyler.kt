/*
 * Attaches a click vibration to a text button's touch handling.
 */
package app.launcher

import android.annotation.SuppressLint
import android.os.VibrationEffect
import android.view.MotionEvent
import android.widget.TextView

object ButtonStyler {
    /** Gives the button a click effect when it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun style(button: TextView, effects: Effects) {
        // The effect is built once per button and played again on each press.
        val click = effects.create(VibrationEffect.Composition.PRIMITIVE_CLICK, EffectBuilder(0))
        button.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) click.play()
            // Returning false leaves the touch unconsumed, so the button's own press state and
            // click handling still run.
            false
        }
    }
}
