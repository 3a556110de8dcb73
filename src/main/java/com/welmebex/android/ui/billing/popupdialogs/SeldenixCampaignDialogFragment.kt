/*
 * Shows a remote campaign passed in through navigation arguments as a dialog with a background
 * image, a call-to-action button and an optional countdown to the campaign end. Analytics is
 * recorded in onCreate and the view is filled in onViewCreated. The countdown timer started there
 * is cancelled when the dialog is dismissed. Both buttons dismiss the dialog.
 */
package com.welmebex.android.ui.billing.popupdialogs

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.navArgs
import app.filters.PopupCampaignManager
import app.ui.campaign.DaysHoursCountdownTimer
import app.ui.campaign.SeldenixBindingFunction
import app.ui.campaign.SeldenixCampaignDialogFragmentArgs
import app.ui.campaign.SeldenixCampaignHiltDialog
import app.ui.campaign.SeldenixCampaignImageCallback
import com.squareup.picasso.Picasso
import com.welmebex.android.R
import com.welmebex.android.network.responses.SeldenixRemoteCampaignResponse
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

@AndroidEntryPoint(SeldenixCampaignHiltDialog::class)
class SeldenixCampaignDialogFragment : SeldenixCampaignHiltDialog() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var popupRepo: PopupCampaignManager

    val args: SeldenixCampaignDialogFragmentArgs by navArgs()

    val binder by FragmentViewBindingProperty(SeldenixBindingFunction)

    var countDownTimer: CountDownTimer? = null

    /**
     * Read from the arguments on first use, then kept for the fragment's lifetime.
     */
    val campaign: SeldenixRemoteCampaignResponse by lazy { args.campaign }

    val fragmentName: String = SeldenixCampaignDialogFragment::class.simpleName ?: "Unspecified"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        campaign.analyticsTag?.let {
            analytics.setUserProperty("conversion_source", it)
            analytics.logScreenView(requireActivity(), getString(R.string.popup_campaign_screenview, it))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.SeldenixRemoteDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Stops the countdown so it no longer updates the timer view once the dialog is gone. When no
     * counter was shown, the timer is null and nothing happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Picasso.get()
            .load(campaign.backgroundImageUrl)
            .noFade()
            .into(binder?.campaignImage, SeldenixCampaignImageCallback(this, view))

        binder!!.closeButton.setOnClickListener {
            dismiss()
        }

        binder!!.ctaButton.text = campaign.buttonText
        binder!!.ctaButton.setOnClickListener {
            dismiss()
        }

        // includeCounter is nullable, so null counts the same as false.
        val showCounter = campaign.includeCounter == true

        // Milliseconds left until the campaign end date
        val msUntilEnd = if (showCounter) {
            // The end date is read in the device's time zone and converted to epoch milliseconds.
            // An end two hours away gives 7,200,000, and an end already passed gives a negative
            // value.
            val endDate = ZonedDateTime.of(campaign.endDate, ZoneId.systemDefault())
            val epochSeconds = endDate.toEpochSecond() * 1000
            epochSeconds - System.currentTimeMillis()
        } else 0L

        countDownTimer = if (showCounter) {
            DaysHoursCountdownTimer(msUntilEnd, binder!!.popupTimer).start()
        } else {
            // INVISIBLE keeps the timer's space in the layout, so the rest of the popup does not
            // shift.
            binder!!.popupTimer.root.visibility = View.INVISIBLE
            null
        }
    }
}
