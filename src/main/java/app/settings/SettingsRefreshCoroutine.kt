/*
 * Deletes all portfolios through the ViewModel's provider, which must be a
 * PortfolioRepositoryImpl2 or the cast throws.
 */
package app.settings

import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.ui.settings.SettingsViewModel

class SettingsRefreshCoroutine(private val viewModel: SettingsViewModel) {


    suspend fun refresh() {
        (viewModel.portfoliosProvider as PortfolioRepositoryImpl2).deleteAllPortfolios()
    }
}
