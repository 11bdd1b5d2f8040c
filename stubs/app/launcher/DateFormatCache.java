/*
 * Stand-in for Material's package-private date-picker UTC helper (UtcDates), which is not public
 * API: the time source the date strings may be given, null for the system clock.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public final class DateFormatCache {
    public static final AtomicReference cached = new AtomicReference();

    private DateFormatCache() {
    }
}
