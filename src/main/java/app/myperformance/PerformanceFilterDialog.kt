/*
 * Shows the portfolio activity filter: the layout is inflated with data binding, the store's
 * current filter is bound to it once the view exists, and the store is saved when the dialog is
 * dismissed.
 */
package app.myperformance

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filters.PortfolioActivityFilterStore
import com.welmebex.android.R
import com.welmebex.android.models.GlobalSingleChoiceFilter
import app.databinding.PortfolioFilterBinding

class PerformanceFilterDialog : HiltBaseFragment() {

    var binding: PortfolioFilterBinding? = null
    /**
     * Must be assigned before onViewCreated or onDismiss run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterCache: PortfolioActivityFilterStore

    init {
        PerformanceFilterDialog::class.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = DataBindingUtil.inflate<PortfolioFilterBinding>(
            inflater,
            R.layout.performance_activity_filter_dialog,
            group,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        // Kept so that onViewCreated can attach the filter; if inflation returned null it stays
        // null, and then no filter is bound.
        binding = inflated
        return inflated?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        filterCache.portfolioActivity.save()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setFilter(
            filterCache.portfolioActivity.get() as GlobalSingleChoiceFilter.PortfolioActivityFilter
        )
    }
}
