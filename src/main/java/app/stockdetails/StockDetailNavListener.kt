package app.stockdetails

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt

// Keeps the view model's selected tab in line with the shown destination.
class StockDetailNavListener(private val fragment: StockDetailFragemnt) :
    NavController.OnDestinationChangedListener {
    /**
     * Runs for every destination change of the controller it is registered on.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Changes arriving while the fragment is not resumed are ignored, leaving selectedTab as
        // it was; coming back to the page itself (its view made again) clears it, since the tab
        // pages stand over the page as destinations of their own.
        if (fragment.isResumed || destination.id == R.id.stockDetailFragment) {
            Log.d(fragment.logTag, "destination change: newDestination $destination ")
            // Mapped destinations set their tab; the details screen itself clears it; other
            // destinations keep the current value.
            StockDetailFragemnt.destinationTabs[destination.id]
                ?.let { fragment.viewModel.tabId = it }
                ?: run {
                    if (destination.id == R.id.stockDetailFragment)
                        fragment.viewModel.tabId = null
                }
            Log.d(fragment.logTag, "destination change: currentDetailsDialog ${fragment.viewModel.tabId}")
        }
    }
}
