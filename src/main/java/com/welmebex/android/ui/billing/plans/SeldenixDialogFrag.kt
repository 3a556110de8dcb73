/*
 * Shows a non-cancelable upgrade dialog that inflates fragment_seldenix, binds SeldenixViewModel
 * to the layout and wires the close, learn-more and upgrade-now taps. An upgrade tap is handed to
 * the view model, and the fragment then reacts to three of its outputs. isLoading switches between
 * the checkout and success groups, each upgradeEventsFlow emission shows a generic error toast,
 * and a true isBlueSnapUser opens an attention alert. A popup-view analytics event is sent each
 * time the view is created.
 */
package com.welmebex.android.ui.billing.plans

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.FragmentSeldenixBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import dialogs.BaseDialogFragment
import dialogs.BluesnapNegativeListener
import dialogs.BluesnapPositiveListener
import gaevents.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger
import analytics.AnalyticsTracker

@AndroidEntryPoint
class SeldenixDialogFrag : BaseDialogFragment() {

    @Inject lateinit var analytics: AnalyticsTracker

    private val binder by FragmentViewBindingProperty(FragmentSeldenixBinding::bind)

    private val viewModel: SeldenixViewModel by viewModels()

    /**
     * With isCancelable false, back presses and outside taps do not cancel the dialog, while
     * btnClose still calls dismiss().
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_seldenix, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.viewModel = viewModel

        binder!!.btnClose.setOnClickListener { dismiss() }
        binder!!.tvLearnMore.setOnClickListener { Utils.openWelmebexUpgradeUrl(requireContext()) }
        binder!!.btnUpgradeNow.setOnClickListener { viewModel.onUpgradeClicked() }
        // Combining with or adds the underline and keeps the flags already set on the text.
        binder!!.tvLearnMore.paintFlags = binder!!.tvLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // When true, the checkout group is hidden, the success group is shown and the animation
        // plays. When false the groups swap back and nothing plays. The upgrade button is disabled
        // on every emission.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binder!!.groupCheckout.isGone = it
            binder!!.groupSuccess.isVisible = it

            ViewUtils.setViewEnabled(binder!!.btnUpgradeNow, false, false)

            if(it) {
                binder!!.successAnimation.playAnimation()
            }
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED. The toast text
        // ignores the emitted value.
        lifecycleScope.launch {
            viewModel.upgradeEventsFlow.flowWithLifecycle(lifecycle).collectLatest {
                Toast.makeText(requireContext(), requireContext().getString(R.string.general_error), Toast.LENGTH_SHORT).show()
            }
        }

        // Report that the checkout popup was shown
        val eventName = GaEventEnum.POPUP.value
        val locationName = GaLocationEnum.BLUESNAP_CHECKOUT.value
        val elementName = GaElementEnum.VIEW.value
        // eventName is forced non-null with !!, and both trackEvent flags are passed as true.
        analytics.trackEvent(AnalyticsEvent(eventName!!, locationName, elementName, "view", null, null), true, true)

        // A true value shows the alert, and each button listener receives this fragment. A false
        // value does nothing.
        viewModel.isBlueSnapUser.observe(viewLifecycleOwner) {
            AppLogger.i("notBluesnap = $it")
            if (it) {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setTitle(R.string.attention)
                    .setMessage(getString(R.string.bluesnap_not_valid))
                    .setCancelable(true)
                    .setPositiveButton(R.string.OK, BluesnapPositiveListener(this))
                    .setNegativeButton(R.string.cancel, BluesnapNegativeListener(this))
                    .show()
            }
        }
    }

    companion object

}
