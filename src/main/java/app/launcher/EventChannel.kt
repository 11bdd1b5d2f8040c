package app.launcher

/** Hands the events sent through it to their receiver. */
class EventChannel(private val receiver: (DialogEvent) -> Unit) {
    /**
     * Runs the receiver on the sender's thread; its exceptions reach the sender.
     */
    fun send(event: DialogEvent) = receiver(event)
}
