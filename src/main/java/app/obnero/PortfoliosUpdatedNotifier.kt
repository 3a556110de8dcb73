/*
 * Syncs portfolios through the repository and posts a localized message on the view model's
 * channel: portfolios updated on success, a general error otherwise.
 */
package app.obnero

import app.label.ResourceText
import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.R
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel

public suspend fun PortfoliosUpdatedNotifier(viewModel: ObneRoViewModel) {
    val success = (viewModel.portfoliosProvider as PortfolioRepositoryImpl2).syncPortfolios()
    val messageRes = if (success) R.string.portfolios_updated else R.string.general_error
    viewModel.messageChannel.send(ResourceText(messageRes))
}
