package app.launcher;

/** The clock the launcher reads the time from. */
public class Clock {
}
