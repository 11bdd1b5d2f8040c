package app.launcher;

import kotlin.Unit;

/** Kotlin's Unit under the name some merged classes return it by: {@code UnitValue.INSTANCE} is {@link Unit#INSTANCE}. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
