/*
 * When invoked, builds one of two objects chosen by kind: kind 0 turns value into an
 * EtfHoldingsPagingSource built from the view model's fields, and any other kind passes value and
 * enabled to i_2.
 */
package etf.holdings.view

import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel
import app.portfolio.EtfHoldingsPagingSource
import ql.x_2

class EtfHoldingsFactory(
    private val kind: Int,
    private val enabled: Boolean,
    private val value: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val model = value as EtfHoldingsViewModel
                // The paging source gets the inverse of enabled, so enabled = true passes false.
                EtfHoldingsPagingSource(
                    model.api,
                    model,
                    model.tickerName,
                    !enabled,
                    model.refreshAction,
                )
            }
            else -> kotlin.reflect.jvm.internal.impl.builtins.jvm.i_2(value as x_2, enabled)
        }
    }
}
