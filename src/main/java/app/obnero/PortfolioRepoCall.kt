/*
 * Sets the selected portfolio id on the view model's portfoliosProvider. The cast means that
 * provider must be a PortfolioRepositoryImpl2, or a ClassCastException is thrown.
 */
package app.obnero

import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel

class PortfolioRepoCall(private val model: ObneRoViewModel, private val portfolioId: Int) {
    suspend operator fun invoke() {
        (model.portfoliosProvider as PortfolioRepositoryImpl2).setSelectedPortfolioId(portfolioId)
    }
}
