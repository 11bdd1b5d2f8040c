package app.launcher;

import java.util.TimeZone;

/**
 * Tells the device's current offset from UTC in milliseconds, which is saved beside each survey
 * answer's timestamp.
 */
public class Logger3 {
    public int getVersion() {
        // Includes daylight saving in effect now. For example, UTC+2 gives 7200000.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
