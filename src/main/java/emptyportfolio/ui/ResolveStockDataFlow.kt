package emptyportfolio.ui

import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repositories.PortfolioRepository

/**
 * Emits `false` for the portfolio id -1; otherwise emits the view model's mapping of
 * every update of the observed portfolio.
 */
internal fun EmptyPortfolioComponentViewModel.resolveStockDataFlow(
        portfolioId: Int,
        repository: PortfolioRepository,
        viewModel: EmptyPortfolioComponentViewModel
    ): Flow<Boolean> = flow {

        // Portfolio id -1 emits a single false and completes without touching the repository.
        if (portfolioId == -1) {
            emit(false)
        } else {
            // Other ids stay subscribed and emit once for each repository update of the portfolio.
            emitAll(
                repository.observePortfolio(portfolioId).map { viewModel.isPortfolioResolved(it) }
            )
        }
    }
