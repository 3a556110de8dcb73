/*
 * Dispatches one-argument callbacks from the trading screen by kind. Kind 0 stores the given
 * sortable columns as the active filter and opens the market filter dialog, 1 navigates with an
 * expert parcel, and other kinds pass a string to an action lambda.
 */
package app.valtezo

import androidx.navigation.fragment.findNavController
import app.portfolio.ActionLambda
import app.ratings.ui.ExpertNavigationLambda
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingFragment
import com.welmebex.android.ui.doIfCurrentDestination
import filters2.SortableColumns

internal class FragmentActionHandler(private val fragment: ValteZoTradingFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(model: Any?) {
        when(kind) {
            0 -> {
                // The cast throws if the argument is not SortableColumns, so each kind needs its
                // own argument type.
                val model = model as SortableColumns

                fragment.apply {
                    viewModel.activeFilter = model
                    // activeFilter must be set before show, because the dialog reads this same
                    // view model through its parent fragment and clears the filter on dismiss.
                    FilterMarketDialog().show(childFragmentManager, "filterMarket")
                }
            }
            1 -> {
                fragment.findNavController().doIfCurrentDestination(
                    R.id.valteZoTradingFragment,
                    ExpertNavigationLambda(model as ExpertParcel, 1)
                )
            }
            else -> {
                fragment.findNavController().doIfCurrentDestination(
                    R.id.valteZoTradingFragment
                ) { ActionLambda(model as String, 7)(it) }
            }
        }
    }
}
