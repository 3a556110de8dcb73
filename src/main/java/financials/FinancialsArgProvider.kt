/*
 * Lazily reads one navigation argument: kind 0 gives the nullable currency code, and any other
 * kind gives the ticker.
 */
package financials

import com.welmebex.android.ui.financials.FinancialsFragment

class FinancialsArgProvider(
    private val fragment: FinancialsFragment,
    private val kind: Int
) : () -> String? {

    override fun invoke() = when (kind) {
        0 -> fragment.args.currencyCode
        else -> fragment.args.ticker
    }
}
