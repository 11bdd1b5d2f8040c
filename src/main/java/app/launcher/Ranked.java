package app.launcher;

/** An item sorted by rank, highest first. */
public class Ranked {
    public int rank;
}
