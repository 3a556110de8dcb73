/*
 * Reads a stored flag from the repository's DAO for the view model's current portfolio, returning
 * false when no portfolio id is set.
 */
package app.selriro.investor

import app.portfolio.PortfolioRepositoryImpl
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

class InvestorFlagLoader(
    private val viewModel: IndividualInvestorViewModel
) {
    suspend operator fun invoke(userCredentials: UserCredentials): Boolean {

        val id = viewModel.investorInfo.portfolioId ?: return false
        return (viewModel.portfolioRepository as PortfolioRepositoryImpl).dao.loadFlag(id)
    }
}
