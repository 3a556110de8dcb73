/*
 * Routes a value to the view model by kind: kind 0 treats it as the getEtfExposures response and
 * reports it through onResponse; any other kind stores it as the page index.
 */
package etf.holdings.view

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel

internal class EtfHoldingsModelCallback(
    private val model: EtfHoldingsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                model.onResponse(model.tag, value as NetworkResponse<*, *>, "getEtfExposures")
            }
            else -> {
                // A null value stores 0. A value that is not an Int throws ClassCastException.
                model.pageIndex.value = value as Int? ?: 0
            }
        }
    }
}
