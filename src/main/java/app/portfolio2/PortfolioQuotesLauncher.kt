package app.portfolio2

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

/**
 * PortfolioQuotesPoller polls the stock quotes every 15 seconds,
 * taking the portfolio stocks list from the positionsFlow.
 *
 * When the viewModel's positionsFlow value changes, the running poll is cancelled and
 * the polling is recreated with the new tickers.
 */
suspend fun LiveDataScope<Map<String, com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem?>?>.PortfolioQuotesLauncher(viewModel: PortfolioViewModel) {
    // The ref lives outside collectLatest, so the last seen portfolio id survives each time the
    // poller is restarted.
    val portfolioIdRef = Ref.IntRef()
    // This throws if portfolioId has no value when collection starts.
    portfolioIdRef.element = viewModel.portfolioId.value!!

    viewModel.positionsFlow.collectLatest {

        PortfolioQuotesPoller(portfolioIdRef, viewModel, this, it)
    }
}
