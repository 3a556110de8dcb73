/*
 * Handles callbacks from the index page chart, with mode deciding how the untyped argument is
 * read.
 */
package app.indexpages

import android.util.Log
import com.welmebex.android.ui.indexpages.IndexPageFragment

class IndexPageChartCallback(
    private val fragment: IndexPageFragment,
    private val mode: Int,
) : (Any?) -> Unit, Any() {

    override fun invoke(p1: Any?) {
        // Mode 0 expects a Boolean touch state and only logs it. Any other mode expects a ticker
        // String and opens that index page. An argument of the wrong type throws
        // ClassCastException.
        when (mode) {
            0 -> {
                val chartIsBeingTouched = p1 as Boolean
                Log.d(
                    fragment.simpleName,
                    "chartStockPerformance: isBeingTouched? = $chartIsBeingTouched  "
                )
            }
            else -> {
                fragment.navigateToIndexPage(p1 as String)
            }
        }
    }
}
