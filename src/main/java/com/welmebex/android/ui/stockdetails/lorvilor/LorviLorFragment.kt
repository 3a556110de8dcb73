/*
 * Shows a stock's insider activity list, loading it into a view model shared with an enclosing
 * fragment, so a load is kept across view rebuilds. On each view creation it starts a load only if
 * the ticker from the navigation arguments is new. It then wires the filter chips to filter
 * dialogs and feeds the view model's filtered rows into a list adapter. Users without access are
 * logged as seeing a blocker, and the list and buy button open the plan feature screen. Filtering
 * itself happens in the view model, which rebuilds the rows whenever data, filters or premium
 * status change.
 */
package com.welmebex.android.ui.stockdetails.lorvilor

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.LorviLorBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.lorvilor.HiltFragment
import app.lorvilor.LorviLorAdapter
import app.lorvilor.LorviLorFragmentArgs
import app.lorvilor.LorviLorFragmentCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsTracker

@AndroidEntryPoint
class LorviLorFragment : HiltFragment(), PlanFeatureNavigator {

    /**
     * Binding looked up through FragmentViewBindingProperty; each use below is asserted non-null,
     * so it is only touched while the view exists.
     */
    val binder by FragmentViewBindingProperty(LorviLorBinding::bind)

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Helper that performs the plan feature navigation this fragment exposes through
     * PlanFeatureNavigator.
     */
    private val pfn = FeatureNavigator()

    private val navArgs by navArgs<LorviLorFragmentArgs>()

    /**
     * The view model is scoped to the grandparent fragment if there is one, else to the parent, so
     * this fragment must be nested in another fragment or the lookup throws.
     */
    val viewModel by viewModels<LorviLorViewModel>(
        ownerProducer = {
            requireParentFragment().parentFragment ?: requireParentFragment()
        },
        // The owner may be the navigation host, which has no Hilt factory: this page's makes it.
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated directly; binder binds to this view afterwards.
        return inflater.inflate(R.layout.insider_activity_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // The view model outlives this view, so it remembers the last ticker: the same ticker
            // twice gives one load, while A, then null, then A loads twice, because the null is
            // stored too.
            val t = navArgs.ticker
            // Only reload when the ticker actually changed
            if (currentTicker != t && t != null) {
                // The load runs in the view model's scope, so leaving the page mid-load does not
                // cancel it; postValue delivers the result to observers on the main thread.
                viewModelScope.launch {
                    lorviLor.postValue(stockDataStore.getLorviLor(t))
                }
            }
            currentTicker = t
        }

        binder!!.setViewModel(viewModel)

        // Logged on every view creation while the user lacks access, including after rotation.
        if (!viewModel.hasAccess()) {
            analytics.logEvent(
                AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BLOCKER)
                    setLocation(GaLocationEnum.STOCK_INSIDERS)
                    setElement(GaElementEnum.INSIDERS_LOCKED)
                    action = "view"
                }.build()
            )
        }

        // Each chip opens the dialog of the filter it shows (the binding: chipAll the transaction
        // filter, chipBuys the rank filter, chipSells the role filter) as a child of this fragment,
        // so it is tied to this fragment's lifecycle.
        binder!!.chipAll.setOnClickListener {
            LorviLorFilterDialogFactory.newInstance(LorviLorFilterDialog.FilterType.TRANSACTION)
                .show(childFragmentManager, null)
        }

        binder!!.chipBuys.setOnClickListener {
            LorviLorFilterDialogFactory.newInstance(LorviLorFilterDialog.FilterType.RANKING)
                .show(childFragmentManager, null)
        }

        binder!!.chipSells.setOnClickListener {
            LorviLorFilterDialogFactory.newInstance(LorviLorFilterDialog.FilterType.ROLE)
                .show(childFragmentManager, null)
        }

        viewModel.lorviLor.observe(viewLifecycleOwner) {

        }

        // Rows reach the adapter through insiderRows; observing it also makes the MediatorLiveData
        // active, which it needs before it listens to its sources.
        val adapter = LorviLorAdapter(LorviLorFragmentCallback(this, 1))
        binder!!.activityList.adapter = adapter

        val decorator = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        binder!!.activityList.addItemDecoration(decorator)

        viewModel.insiderRows.observe(viewLifecycleOwner, adapter::submitList)
        // The list takes a fixed share of the screen height
            binder!!.activityList.layoutParams.height =
                (ResourcesCompat.getFloat(
                    requireContext().resources,
                    R.dimen.stock_details_rv_height_percent)
                        * requireContext().resources.displayMetrics.heightPixels
                        ).toInt()

        // The locked list area and the buy button both open the plan feature screen on the top
        // analysts tab.
        val upgradeClick: () -> Unit = {
            navigateToPlanFeature(0, false, PlanFeatureTab.TOP_ANALYSTS)
        }

        binder!!.listAdapterHolder.root.setOnClickListener { upgradeClick() }
        binder!!.buyButton.setOnClickListener { upgradeClick() }
    }

    /**
     * Runs FeatureNavigator's extension on the receiver fragment, so the helper does the
     * navigation for this class.
     */
    override fun Fragment.navigateToPlanFeature(
        iconRes: Int,
        v1Feature: Boolean,
        targetTab: PlanFeatureTab
    ) = with(pfn) { this@navigateToPlanFeature.navigateToPlanFeature(iconRes, v1Feature, targetTab) }

}
