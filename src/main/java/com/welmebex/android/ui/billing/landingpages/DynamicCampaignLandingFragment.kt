/*
 * Shows the active remote campaign as a full-screen landing page, styled with the campaign's
 * colors and image and an optional countdown to its end date. The campaign is read once in
 * onCreate. onViewCreated then styles the binding, starts the timer and wires every purchase
 * button to onSubscribeClicked, which hands off to PlansViewModel. Two view model flows drive the
 * screen back: nextPopupEvent opens the next sequence dialog, and subscribeTriggerEvent simulates
 * a tap on the bottom panel button. The timer is cancelled in onDestroyView.
 */
package com.welmebex.android.ui.billing.landingpages

import analytics.AnalyticsTracker
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.squareup.picasso.Picasso
import com.welmebex.android.R
import com.welmebex.android.databinding.PromoLandingScreenBinding
import com.welmebex.android.models.RemoteCampaign
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.billing.plans.PlansViewModel
import com.welmebex.android.ui.isDarkMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.PopupRepository
import timer.start
import java.time.ZoneId
import java.time.ZonedDateTime

@AndroidEntryPoint
class DynamicCampaignLandingFragment : BaseFragment(R.layout.promo_landing_screen) {

    @Inject
    lateinit var popupRepo: PopupRepository

    @Inject
    lateinit var factory: PlansViewModel.PlansViewModelFactory

    val viewModel: PlansViewModel by viewModels {
        PlansViewModel.provideFactory(factory, null)
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    val binder: PromoLandingScreenBinding? by FragmentViewBindingProperty(PromoLandingScreenBinding::bind)

    lateinit var campaign: RemoteCampaign
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an active campaign when the fragment is created; otherwise the non-null
        // assertion throws here, so later code never sees an uninitialized campaign.
        campaign = (if (popupRepo.isCampaignActive()) popupRepo.activeCampaign.value else null)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullscreenDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so back presses and outside taps do not dismiss it, and the close
            // button's navigateUp is the way out.
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer that was started for this view; onViewCreated starts a new one if the
        // view is recreated.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.trackScreenView(requireActivity(), R.string.purchase_subscription_screen)

        val bgColorInt = (if (requireContext().isDarkMode()) campaign.bgColorDark else campaign.bgColorLight)
            ?: requireContext().getColor(R.color.app_bars)

        // An alpha of 200 out of 255 keeps about 78% opacity; for example, 0xFF112233 becomes
        // 0xC8112233 for the bottom panel.
        val bgColor = ColorUtils.setAlphaComponent(bgColorInt, 200)

        binder!!.apply {
            setViewModel(this@DynamicCampaignLandingFragment.viewModel)
            root.setBackgroundColor(bgColorInt)
            bottomPanel.panelBackground.setBackgroundColor(bgColor)

            closeButton.setOnClickListener { findNavController().navigateUp() }
            subscribeButton.setOnClickListener {
                this@DynamicCampaignLandingFragment.onSubscribeClicked()
            }
            moreOptionsButton.setOnClickListener {
                this@DynamicCampaignLandingFragment.onSubscribeClicked()
            }

            bottomPanel.button.setOnClickListener {
                this@DynamicCampaignLandingFragment.onSubscribeClicked()
            }

            this.backgroundImage.apply {
                Picasso.get()
                    .load(campaign.backgroundImageUrl)
                    .noFade()
                    .into(this)

                foreground = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.remote_campaign_image_shadow
                )?.apply {
                    // Tints the shadow overlay with the same background color, so the overlay
                    // matches the root view's color.
                    setTint(bgColorInt)
                }
            }
        }

        val showCounter = campaign.includeCounter
        // Gives the milliseconds until the campaign ends, reading endDate as local time in the
        // device zone; for example, an end one hour ahead gives about 3,600,000. toEpochSecond
        // drops sub-second parts, and 0 is passed when no counter is shown.
        val remaining: Long = if (!showCounter) 0 else run {
            ZoneId.systemDefault().let { tz ->
                val zdt = ZonedDateTime.of(campaign.endDate, tz)
                val millis = zdt.toEpochSecond() * 1000
                millis - System.currentTimeMillis()
            }
        }

        countDownTimer = binder!!.popupTimer.start(
            showCounter,
            remaining
        )

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, and
            // collectLatest cancels an unfinished handler when a newer event arrives.
            viewModel.nextPopupEvent.flowWithLifecycle(lifecycle).collectLatest {
                launchNextSequenceDialog()
            }
        }

        lifecycleScope.launch {
            viewModel.subscribeTriggerEvent.flowWithLifecycle(lifecycle).collectLatest {
                // Goes through the same click listener as a real tap, so it ends in
                // onSubscribeClicked.
                binder!!.bottomPanel.button.performClick()
            }
        }
        binder!!.bottomPanel.secondaryButton.setOnClickListener {
            onSubscribeClicked()
        }
    }

    private fun onSubscribeClicked() {
        viewModel.onMoreOptionsOrSubscribeRequested()
    }

}
