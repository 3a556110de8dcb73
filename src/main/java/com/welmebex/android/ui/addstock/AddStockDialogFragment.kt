/*
 * Shows a list of portfolios in a dialog so that a stock can be added to one of them.
 * onViewCreated binds the list layout to StockPortfolioViewModel, feeds its combinedLiveData into
 * PortfolioStockAdapter, and starts AddStockStateCollector for the add results. Plan-feature
 * navigation is delegated to a FeatureNavigator instance. When the navigation arguments carry a
 * target id, the fragment moves straight to that feature's portfolio tab.
 */
package com.welmebex.android.ui.addstock

import app.addstock.AddStockDialogFragmentArgs
import app.addstock.AddStockStateCollector
import app.addstock.HiltDialogFragmentBase
import app.addstock.PortfolioStockAdapter
import app.addstock.StockPortfolioViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.RecyclerFeedBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.addstock.AddStockViewModelFactory
import app.binding2.ProviderHolder5
import app.deferred.ViewActionLambda
import com.welmebex.android.models.PortfolioToAddStockModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class AddStockDialogFragment : HiltDialogFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    /**
     * The viewModels factory lambda reads this field the first time viewModel is accessed, so it
     * must be injected before then.
     */
    @Inject
    lateinit var viewModelFactory: AddStockViewModelFactory

    /** The component holder the Hilt base injects; AssistedFactoryProvider builds viewModelFactory from it. */
    lateinit var factory: ProviderHolder5

    val navArgs: AddStockDialogFragmentArgs by navArgs()
    val viewModel: StockPortfolioViewModel by viewModels { viewModelFactory }

    private val binder: RecyclerFeedBinding? by FragmentViewBindingProperty(RecyclerFeedBinding::bind)

    var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here, because the fragment framework adds the
        // returned view itself.
        val view: View = inflater.inflate(R.layout.add_stock_dialog_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Choosing a portfolio in the list adds the stock to it (ViewActionLambda case 8); the
        // collector closes the dialog after the add, or shows why it failed.
        @Suppress("UNCHECKED_CAST")
        val searchAdapter = PortfolioStockAdapter(ViewActionLambda(this, 8) as (PortfolioToAddStockModel) -> Unit)
        // The collector is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { AddStockStateCollector.collect(this@AddStockDialogFragment) }

        // The !! throws if the binding property yields null at this point.
        binder!!.setItems(viewModel)
        binder!!.recyclerView.adapter = searchAdapter

        // Observers use viewLifecycleOwner, so a recreated view does not pile up duplicate
        // observers on the same LiveData.
        viewModel.combinedLiveData.observe(viewLifecycleOwner) {
            searchAdapter.submitList(it)
        }

        // Values are not used here
        viewModel.stockInfo.observe(viewLifecycleOwner) { }

        // This uses the fragment's lifecycleScope, not the view's, and it runs on every
        // onViewCreated. A recreated view therefore navigates again as long as the argument is
        // set.
        lifecycleScope.launch {
            navArgs.targetPlanFeatureFragmentId?.let { id ->
                navigateToPlanFeature(id, false, PlanFeatureTab.PORTFOLIO)
            }
        }
    }
}
