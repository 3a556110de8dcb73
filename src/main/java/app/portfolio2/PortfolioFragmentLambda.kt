/*
 * Acts as one no-argument callback whose behaviour is chosen by kind. Kinds 0 to 2 return a
 * ViewModelStoreOwner: kind 0 returns the parent fragment, and kinds 1 and 2 return the activity.
 * Any other kind runs a side effect and returns Unit. Kind 3 flips the dollar-state LiveData.
 * Every other kind opens the stock-picking explanation, but only while the parent nav controller
 * is at mainNavFragment.
 */
package app.portfolio2

import androidx.navigation.NavController

import androidx.lifecycle.ViewModelStoreOwner
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import logging.AppLogger
import app.myperformance.NavActionLambda

class PortfolioFragmentLambda(
    private val kind: Int,
    private val fragment: PortfolioFragment,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2 -> getOwner()
            else -> toggleOrNavigate()
        }
    }

    private fun getOwner(): ViewModelStoreOwner {
        return when (kind) {
            0 -> fragment.requireParentFragment()
            else -> fragment.requireActivity()
        }
    }

    private fun toggleOrNavigate() {
        when (kind) {
            3 -> {
                with(fragment) {
                    with(PortfolioFragment) {
                        with(portfolioViewModel) {
                            val dollarState = isDollarState

                            // The !! throws if the LiveData has no value yet. postValue applies
                            // the change later, so the two log lines below can still print the old
                            // state.
                            val neg = !dollarState.value!!
                            dollarState.postValue(neg)
                        }
                    }
                    with(AppLogger) {
                        log("toggleIsDollarState: isDollarStata? = ${portfolioViewModel.isDollarState.value}")
                    }
                    with(AppLogger) {
                        log("onClicked. new state= ${portfolioViewModel.isDollarState.value}")
                    }
                }
            }

            else -> {
                val navController = fragment.findParentNavController()
                navController.doIfCurrentDestination(
                    R.id.mainNavFragment,
                    NavActionLambda.OpenStockPickingExplanation as (NavController) -> Unit
                )
            }
        }
    }
}
