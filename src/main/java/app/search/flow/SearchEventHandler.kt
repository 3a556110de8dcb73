/*
 * Serves two fragment callbacks through one function type, chosen by the id fixed at construction.
 */
package app.search.flow

import android.widget.Toast
import com.welmebex.android.R.id as ResourceIds
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertFragment

// id 0 tracks the clicked element and navigates; any other id shows the given message as a toast.
class SearchEventHandler(
    private val fragment: SearchStockAndExpertFragment,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // The cast throws unless the argument is a GaElementEnum; both analytics calls run
                // before the plan feature screen opens from the search destination.
                val element = p1 as GaElementEnum
                fragment.analytics.trackElement(GaLocationEnum.SCREEN_SEARCH, element)
                fragment.analytics.trackEvent("screen-search", "try-now")
                with(fragment) { fragment.navigateToPlanFeature(ResourceIds.searchStockAndAnalystFragment, false) }
            }
            else -> {
                (p1 as String?)?.let {
                    // A null message shows nothing; a non-String argument throws on the cast
                    // above.
                    Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
