/*
 * Counts user-type portfolios and compares the count with the settings limit. It then sends on the
 * refresh signal whether one more portfolio may be added.
 */
package app.obnero

import settings.AppSettingsImpl
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel

public suspend fun CanAddPortfolioJob(viewModel: ObneRoViewModel) {
    val list = viewModel.portfolios.value
    val userPortfolioCount = list.count { it.portfolioType == PortfolioType.USER }
    val settings = viewModel.settings as AppSettingsImpl
    val limits = settings.limits()
    // With a limit of 3, two user portfolios give true and three give false.
    val canAdd = userPortfolioCount < limits.portfolioLimit
    viewModel.refreshSignal.send(canAdd)
}
