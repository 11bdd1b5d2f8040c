package app.launcher;

import kotlin.random.Random;

/** Kotlin's default random source under the name ActionLambda draws from. */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
