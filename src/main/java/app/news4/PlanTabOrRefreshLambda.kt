/*
 * Ignores its argument and acts on the clazz code. Code 0 opens the basic-plus screen when the
 * view model's showBasicPlus flag is set, and otherwise opens the unblur-pro screen. Every other
 * code logs a tick and refreshes the articles adapter.
 */
package app.news4

import com.welmebex.android.R
import logging.AppLogger

class PlanTabOrRefreshLambda constructor(
    private val fragment: NewsTabsFragment,
    private val clazz: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (clazz) {
            0 -> {
                if (fragment.newsTabsViewModel.showBasicPlus) {
                    fragment.navigateToBasicPlus(R.id.mainNavFragment, fragment, true)
                } else {
                    fragment.navigateToUnblurPro(fragment, R.id.mainNavFragment, true, null)
                }
            }
            else -> {
                AppLogger.debug("refreshTicker: refresh tick ")
                fragment.articlesAdapter.refresh()
            }
        }
    }

}
