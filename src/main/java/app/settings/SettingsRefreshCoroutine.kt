package app.settings

import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.ui.settings.SettingsViewModel

class SettingsRefreshCoroutine(private val viewModel: SettingsViewModel) {


    suspend fun refresh() {
        (viewModel.portfolioRepository as PortfolioRepositoryImpl2).deleteAllPortfolios()
    }
}
