/*
 * Inflates the financial period filter layout and binds it to the current value held by the
 * injected filter settings. Any choice made while the view is shown is saved back through those
 * settings when the view is destroyed. The binding field is set only between onCreateView and
 * onDestroyView.
 */
package financials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welmebex.android.R
import app.databinding.FinancialPeriodBinding
import app.filters.FinancialPeriodFilterSettings
import javax.inject.Inject

class FinancialPeriodFilterDialog : HiltFragmentBase() {

    private var binding: FinancialPeriodBinding? = null

    @Inject
    lateinit var filterCache: FinancialPeriodFilterSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding_ = DataBindingUtil.inflate<FinancialPeriodBinding>(
            inflater,
            R.layout.financial_period_filter_dialog,
            container,
            false
        )

        // The layout receives the filter's value read once here. Setting viewLifecycleOwner next
        // lets lifecycle-aware data in the layout update only while this view exists.
        binding_.setFinancialPeriodFilter(filterCache.financialPeriodFilter.value)
        binding = binding_
        binding_.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        // The period chosen in the sheet is committed to the preferences on every view teardown,
        // before the base class tears down.
        filterCache.financialPeriodFilter.save()

        super.onDestroyView()
        // Cleared after the base teardown so the binding and its view are not kept past the view's
        // lifetime.
        binding = null
    }

}
