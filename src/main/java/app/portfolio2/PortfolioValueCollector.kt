/*
 * Passes each collected value, with the portfolio id, to refreshPositions. The id must be
 * non-null, or invoke throws NullPointerException.
 */
package app.portfolio2

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

class PortfolioValueCollector(
    private val viewModel: PortfolioViewModel,
    private val portfolioId: Int?
) : suspend (Double) -> Any? {

    override suspend fun invoke(value: Double): Any? {
        return viewModel.refreshPositions(portfolioId!!, value)
    }
}
