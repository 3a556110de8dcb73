/*
 * Collects the portfolios flow and cancels the previous collector run whenever a newer value
 * arrives.
 */
package app.obnero

import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import kotlinx.coroutines.flow.collectLatest

public suspend fun CollectPortfoliosJob(viewModel: ObneRoViewModel) {
    viewModel.portfolios.collectLatest(AllPortfoliosCollector(viewModel))
}
