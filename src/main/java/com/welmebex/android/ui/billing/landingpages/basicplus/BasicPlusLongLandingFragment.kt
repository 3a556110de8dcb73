/*
 * Shows the yearly Plus landing as a full-screen dialog that back press and outside taps cannot
 * cancel. Once the view exists, it starts collecting the view model's two flows, wires the
 * binding's close icon and purchase button, and logs a page view event.
 */
package com.welmebex.android.ui.billing.landingpages.basicplus

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing.landing.BasicPlusLongLandingFragmentBase
import app.billing.landing.BasicPlusLandingBinder
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BasicPlusLongLandingFragmentBase::class)
class BasicPlusLongLandingFragment : BasicPlusLongLandingFragmentBase() {

    internal val binder by FragmentViewBindingProperty(BasicPlusLandingBinder)

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The activity owns this view model, so other fragments in that activity that ask for the same
     * type get this instance and its loaded plan.
     */
    private val viewModel: BasicPlusLandingViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.FullscreenDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling off, back press and outside taps leave the dialog open, and the close
        // icon below dismisses it.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both flows are collected with no action, only for their side effects. They run in the
        // fragment's lifecycle scope rather than the view's.
        lifecycleScope.launch {
            viewModel.landingFlow.collect()
        }
        lifecycleScope.launch {
            viewModel.mergedPlans.collect()
        }

        // When there is no binding, no view model, lifecycle owner or click listener is attached.
        binder?.let {
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
            it.icon.setOnClickListener {
                dismiss()
            }

            it.button.setOnClickListener {
                // Taps before the plan has loaded do nothing, since the LiveData value is still
                // null.
                viewModel.plans.value?.let { plan ->
                    viewModel.launchPurchase(requireActivity(), plan)
                }
            }
        }

        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.setEvent(GaEventEnum.PAGE)
        eventBuilder.setLocation(GaLocationEnum.LANDING_PLUS)
        eventBuilder.setElement(GaElementEnum.VIEW)
        eventBuilder.eventAction = "view"
        analytics.logEvent(eventBuilder.build())
    }
}
