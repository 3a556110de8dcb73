package emptyportfolio.ui

import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel

/**
 * Handles a change of the stock search query.
 */
class SearchQueryChangedAction(private val viewModel: EmptyPortfolioComponentViewModel, private val query: String?) :
    Runnable {
    override fun run() {
        with (viewModel) {
            // Both null and "" set isSaving to false; any other text sets it to true.
            if (query.isNullOrEmpty()) {
                isSaving.value = false
            } else {
                isSaving.value = true
            }
        }
    }
}
