package app.launcher;

/** The order a timed queue hands its entries out in. */
public enum QueueMode {
    FIFO
}
