/*
 * Wraps one of two screen actions as a no-argument callback. The index fixed at construction
 * decides which action runs on every invoke, so one instance always triggers the same action.
 */
package app.screener.etf

import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerFragment
import com.welmebex.android.ui.screeners.etfscreener.filters.EtfScreenerFiltersFragment

class EtfScreenerActions(
    fragment: EtfScreenerFragment,
    private val actionIndex: Int
): Function0<Unit> {

    private enum class Actions {
        BACK,
        FULL_FILTERS
    }

    private val fragment: EtfScreenerFragment = fragment


    private fun perform(action: Actions) {

        when (action) {
            Actions.BACK -> {
                fragment.findNavController().navigateUp()
            }
            Actions.FULL_FILTERS -> {
                // Shown through the child fragment manager, which ties the sheet to this
                // fragment's lifecycle.
                EtfScreenerFiltersFragment().show(fragment.childFragmentManager, "full_filters")
            }
        }
    }

    // Index 0 navigates back; any other index opens the full filters sheet.
    override fun invoke() {
        perform(if (actionIndex == 0) Actions.BACK else Actions.FULL_FILTERS)
    }
}
