/*
 * Shows a stock's hedge fund activity list and chart, both driven by CyraToActivityViewModel. When
 * the view is created it binds the view model and logs a blocker event for users without the plan.
 * It then wires both filter chip groups and the lock button to one click listener class, told
 * apart by an index. Items are sent to the adapter, chart data to a callback, and the list gets a
 * height taken from a share of the display. Plan-feature navigation is handed to a
 * FeatureNavigator.
 */
package com.welmebex.android.ui.stockdetails.hedgefundactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.CyraToActivityFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import analytics.AnalyticsEvent
import cyrato.activity.CyraToActivityAdapter
import cyrato.CyraToActivityBaseFragment
import cyrato.activity.CyraToActivityCallback
import cyrato.activity.CyraToActivityClickListener
import javax.inject.Inject
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsTracker

class CyraToActivityFragment : CyraToActivityBaseFragment(), PlanFeatureNavigator {

    private val tabNavigator = FeatureNavigator()

    @Inject
    lateinit var analytics: AnalyticsTracker

    val binder by FragmentViewBindingProperty(CyraToActivityFragmentBinding::bind)
    val viewModel: CyraToActivityViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.hedge_fund_activity_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.setViewModel(viewModel)

        // Checked each time the view is created, so returning from the back stack logs the event
        // again.
        if (!viewModel.isProUser()) {
            val event = AnalyticsEvent.builder()
            event.setEvent(GaEventEnum.BLOCKER)
            event.setLocation(viewModel.gaLocation)
            event.setElement(GaElementEnum.HEDGE_FUND_LOCKED)
            event.eventAction = "view"
            analytics.logEvent(event.build())
        }

        // One listener class serves three controls: index 0 for the rank chips, 1 for the action
        // chips and 2 for the lock button.
        binder!!.rankFilterChips.setOnClickListener(CyraToActivityClickListener(this, 0))
        binder!!.actionFilterChips.setOnClickListener(CyraToActivityClickListener(this, 1))

        val adapter = CyraToActivityAdapter(CyraToActivityCallback(this, 1))
        binder!!.recyclerView.adapter = adapter
        binder!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not gain duplicate observers.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        val chartCallback = CyraToActivityCallback(this, 0)
        viewModel.chartData.observe(viewLifecycleOwner) { chartCallback(it) }

        // The list takes a fixed share of the screen height
        val params =  binder!!.recyclerView.layoutParams
        // The base is the whole display height, not the container. Example: a 2000 px display and
        // a resource value of 0.5 give a 1000 px list.
        val listHeight = requireContext().resources.displayMetrics.heightPixels.toFloat()
        params.height = (ResourcesCompat.getFloat(
            requireContext().resources,
            R.dimen.stock_details_rv_height_percent
        ) * listHeight).toInt()

        binder!!.featureLock.button.setOnClickListener(CyraToActivityClickListener(this, 2))
    }

    override fun Fragment.navigateToPlanFeature(
        tabsFragmentId: Int,
        current: Boolean,
        targetTab: PlanFeatureTab,
    ) {
        with(tabNavigator) {
            // Inside with(tabNavigator) this call resolves to tabNavigator's navigateToPlanFeature on the
            // same fragment. Without the with block it would resolve to this override and recurse.
            this@navigateToPlanFeature.navigateToPlanFeature(
                tabsFragmentId,
                current,
                targetTab
            )
        }
    }
}
