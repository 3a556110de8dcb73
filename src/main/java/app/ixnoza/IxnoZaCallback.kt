/*
 * Handles data events for IxnoZaFragment, with kind deciding how data is read. Kind 0 takes a
 * ticker and opens the stock tabs on the investor-sentiment tab through doIfCurrentDestination.
 * Any other kind takes the also-bought list and submits it to the adapter.
 */
package app.ixnoza

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment

class IxnoZaCallback(private val fragment: IxnoZaFragment, private val kind: Int) : (Any?) -> Unit  {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                data as String
                val directions = NavDirectionsFactory.openStockTabs(data, StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT)
                fragment.findNavController().doIfCurrentDestination(R.id.ixnoZaFragment) {
                    it.navigate(directions)
                }
            }
            else -> {
                data as List<AlsoBoughtCellModel>?
                fragment.adapter.submitList(data)
                // The label shows only for a non-empty list, so both null and empty hide it. It is
                // skipped while binder is null.
                fragment.binder?.sentimentLabel?.isVisible = !data.isNullOrEmpty()
            }
        }
    }
}
