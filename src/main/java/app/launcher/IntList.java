package app.launcher;

import java.util.ArrayList;

/** A growing list of ints read from query rows. */
public final class IntList extends ArrayList<Integer> {
}
