/*
 * Turns one untyped argument into one of two adapter actions, picked by kind.
 */
package app.calnelor

import com.welmebex.android.models.CryptoCorrelationItem

class AdapterTickerClickLambda(
    private val adapter: CorrelationAdapter,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit =
        when (kind) {
            // p1 is used as a position in currentList, so an index outside the list throws.
            0 -> adapter.onTickerClicked(adapter.currentList[p1 as Int].ticker)
            else -> adapter.submitList(p1 as List<CryptoCorrelationItem>)
        }
}
