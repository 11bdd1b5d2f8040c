package app.launcher;

import android.os.VibrationEffect;

/**
 * A haptic pattern being built: each step adds one vibration primitive (a
 * VibrationEffect.Composition primitive id) at a scale, after a delay in milliseconds.
 */
public final class Stepper {
    public final VibrationEffect.Composition composition;

    public Stepper(VibrationEffect.Composition composition) {
        this.composition = composition;
    }

    public void addStep(float scale, int primitiveId, int delayMs) {
        // The platform call takes id, scale, delay. It rejects a scale outside 0-1 or a negative
        // delay.
        composition.addPrimitive(primitiveId, scale, delayMs);
    }

    public void move(float scale, int primitiveId, int delayMs) {
        addStep(scale, primitiveId, delayMs);
    }
}
