/*
 * Shows the active remote campaign popup, chosen by the user's plan type, as a Compose dialog. The
 * image width fraction is read from resources by orientation in onCreateView, before the base
 * class builds the view that composeContent fills. After the view is created, the campaign is
 * queried again. If one exists, analytics is recorded and the manager is told a campaign popup was
 * shown; otherwise the dialog dismisses itself. Both the close and the action callbacks dismiss
 * the dialog.
 */
package com.welmebex.android.ui.billing.popupdialogs

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.filters.PopupCampaignManager
import app.ui.campaign.CampaignPopupScreen
import app.ui.campaign.DynamicCampaignHiltFragment
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PopupType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DynamicCampaignHiltFragment::class)
class DynamicCampaignDialogFragment : DynamicCampaignHiltFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var popupRepo: PopupCampaignManager

    private val TAG: String? = DynamicCampaignDialogFragment::class.simpleName

    private val onClose: () -> Unit = { dismiss() }

    /**
     * Share of the container given to the campaign image. It is 0.5 unless onCreateView replaces
     * it.
     */
    private var widthFraction: Float = 0.5f

    private val onAction: () -> Unit = { dismiss() }

    @Composable
    override fun composeContent() {
        // Nothing to show when no campaign is active for the current plan
        val campaign = popupRepo.campaignRepository.getActiveCampaign(popupRepo.settings.getPlanType()) ?: return

        CampaignPopupScreen(
            campaign = campaign,
            imageContainerWidthRatio = widthFraction,
            openPlans = onAction,
            goBack = onClose
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.SeldenixRemoteDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is set before super.onCreateView so that composeContent sees the
        // orientation-specific value. getFraction with a base and parent base of 1 returns the
        // plain fraction, so a resource of 60% yields 0.6.
        widthFraction = if (requireContext().resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        )
            requireContext().resources.getFraction(R.fraction.campaign_popup_landscape_width_percent, 1, 1)
        else
            requireContext().resources.getFraction(R.fraction.campaign_popup_portrait_width_percent, 1, 1)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The campaign is looked up again here, with the same plan-type query as in
        // composeContent.
        val campaign = popupRepo.campaignRepository.getActiveCampaign(popupRepo.settings.getPlanType())

        // With no active campaign, the dismissal is posted to the view's queue, so it runs after
        // onViewCreated returns rather than during it.
        campaign?.let {
            // Without an analytics tag, the user property and screen view are skipped, but the
            // shown callback and the view event are still sent.
            it.analyticsTag?.let { tag ->
                analytics.setUserProperty("conversion_source", tag)
                analytics.logScreenView(requireActivity(), getString(R.string.popup_campaign_screenview, tag))
            }

            popupRepo.onPopupShown(PopupType.Campaign)

            val eventBuilder = AnalyticsEvent.builder()
            eventBuilder.setEvent(GaEventEnum.POPUP)
            eventBuilder.setLocation(GaLocationEnum.REMOTE_CAMPAIGN)
            eventBuilder.setElement(GaElementEnum.VIEW)
            eventBuilder.eventAction = "view"
            analytics.logEvent(eventBuilder.build())
        } ?: view.post { dismiss() }

    }
}
