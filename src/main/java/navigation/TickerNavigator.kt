package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController

/**
 * Opens a ticker's stock page from a news row of [fragment], while [destinationId] is the current
 * destination; a list shown inside a parent screen's tabs ([fromParent]) navigates with the
 * parent's nav controller.
 */
class TickerNavigator(
    private val destinationId: Int,
    private val fromParent: Boolean,
    private val fragment: Fragment
) : (String?) -> Unit {
    override fun invoke(ticker: String?) {
        ticker ?: return
        val nav = if (fromParent) fragment.findParentNavController() else fragment.findNavController()
        nav.doIfCurrentDestination(destinationId) { it.navigate(NavDirectionsFactory.openStockTabs(ticker)) }
    }
}
