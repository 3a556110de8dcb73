/*
 * Shows a review prompt dialog over a transparent window. When its view is created it records the
 * popup as shown, wires three buttons and sends a view analytics event whose location comes from
 * args.isNative. Rate runs requestReview in a coroutine: it asks the Play review manager for a
 * ReviewInfo and launches the review flow only if that succeeds, dismissing once the flow
 * completes. Later and Close just dismiss.
 */
package com.welmebex.android.ui.trustpilot

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.TrustPilotPopupBinding
import com.welmebex.android.models.PopupType
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import analytics.AnalyticsEvent
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.filters.PopupCampaignManager
import analytics.AnalyticsTracker
import trustpilotui.BaseDialogFragment
import trustpilotui.ReviewPopupState

@AndroidEntryPoint
class ReviewPopup : BaseDialogFragment() {

    private val binder by FragmentViewBindingProperty(TrustPilotPopupBinding::bind)

    @Inject
    lateinit var popupRepository: PopupCampaignManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    val args: ReviewPopupState by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent background leaves only the layout itself visible inside the styled
        // dialog.
        return Dialog(requireContext(), R.style.SeldenixRemoteDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view records the popup again.
        popupRepository.onPopupShown(PopupType.ReviewPopup(args.isNative))

        // isNative true gives LEAVE_REVIEW, false gives TRUST_BOX, for the analytics event below.
        val location = if (args.isNative)
            GaLocationEnum.LEAVE_REVIEW
        else
            GaLocationEnum.TRUST_BOX

        binder!!.apply {
            btnRate.setOnClickListener {
                // requestReview suspends, so it has to run in a coroutine; lifecycleScope ties
                // that coroutine to this fragment.
                lifecycleScope.launch {
                    requestReview()
                }
            }

            btnLater.setOnClickListener {
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }

        // Sent once per view creation, after the buttons are wired.
        analytics.sendEvent(
            AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.POPUP)
                setLocation(location)
                setElement(GaElementEnum.VIEW)
                action = "view"
            }.build()
        )
    }

    /**
     * If the request fails, nothing is launched and the dialog stays open, leaving Later or Close
     * to the user.
     */
    suspend fun requestReview() {
        val manager = ReviewManagerFactory.create(requireContext())

        // Resumes with null when the review info could not be obtained
        val request = suspendCoroutine<ReviewInfo?> { continuation ->
            manager.requestReviewFlow().addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
        if (request != null) {
            AppLogger.log("on showRateUsFlow: call review popup launch")
            // The listener fires on any completion, successful or not, so the dialog is dismissed
            // either way.
            manager.launchReviewFlow(requireActivity(), request).addOnCompleteListener {
                dismiss()
            }
        }
    }
}
