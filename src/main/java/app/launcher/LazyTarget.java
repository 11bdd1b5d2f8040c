package app.launcher;

import kotlin.Lazy;

/**
 * A value made once, when first needed, and shared: a parent holds it in a Lazy and each of its
 * holders reads it from there.
 */
public interface LazyTarget {

    /** Owns the shared lazy value. */
    final class Parent {
        /**
         * Holders read through this Lazy, so the value is built once and shared among them.
         */
        public final Lazy lazyValue;

        public Parent(Lazy lazyValue) {
            this.lazyValue = lazyValue;
        }
    }

    /** Reads the value of its parent (SwitchLambda 26 is its lazy). */
    final class LazyHolder {
        public final Parent parent;

        public LazyHolder(Parent parent) {
            this.parent = parent;
        }
    }
}
