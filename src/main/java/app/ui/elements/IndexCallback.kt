package app.ui.elements

class IndexCallback(
    val index: Int,
    val kind: Int,
    val callback: (Int) -> Unit
) : () -> Unit {
    /**
     * Every kind, including unknown ones, calls back with the same index.
     */
    override fun invoke() {
        when (kind) {
            0 -> invokeCallback()
            1 -> invokeCallback()
            2 -> invokeCallback()
            else -> invokeCallback()
        }
    }

    fun invokeCallback() = callback(index)
}
