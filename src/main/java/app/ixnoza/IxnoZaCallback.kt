package app.ixnoza

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.setVisible
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment
import directions.InvestorSentimentFragmentDirections

class IxnoZaCallback(private val fragment: IxnoZaFragment, private val kind: Int) : (Any?) -> Unit  {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                data as String
                // Opens stock details on the investor sentiment tab for the clicked ticker.
                val directions = InvestorSentimentFragmentDirections.ixnoZaToStockDetail(data, StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT, 2)
                // Navigation is tied to the investor sentiment destination.
                navigateIfCurrent(
                    fragment.findNavController(),
                    R.id.ixnoZaFragment
                ) {
                    navigate(directions)
                }
            }
            else -> {
                // A null list clears the adapter, and the label is hidden for a null or empty
                // list.
                data as List<AlsoBoughtCellModel>?
                fragment.adapter.submitList(data)
                // Binding is null once the view is gone. Then only the list is updated.
                fragment.binding?.sentimentLabel?.setVisible(!data.isNullOrEmpty())
            }
        }
    }
}
