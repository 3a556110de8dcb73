package app.binding2

import nodes.CoroutineNode

class CancellationHandler(
    private val holder: ResultRace,
    private val expected: CoroutineNode
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored. Only the winner slot matters.
     */
    override fun invoke(cause: Throwable?) {
        // Clears the winner only while it still holds the expected node
        while (!holder.winner.compareAndSet(expected, null) && holder.winner.get() === expected) {
        }
    }
}
