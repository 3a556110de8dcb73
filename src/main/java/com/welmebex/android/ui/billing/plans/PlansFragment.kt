/*
 * Shows the subscription plans screen: a tabbed pager of plan pages with peeking neighbour cards,
 * FAQ entries, a billing period selector and footer buttons, all bound to a PlansViewModel built
 * from the navigation offer tag. onViewCreated wires the views, then may open the seldenix dialog
 * once, when the arguments carry the isSeldenix flag or a deep link whose data contains
 * "seldenix", and removes that trigger afterwards. Two lifecycle-bound collectors react to the
 * view model: popup state closes the screen after a second, and purchase errors show a dialog or a
 * toast. A page view event is tracked each time the view is created.
 */
package com.welmebex.android.ui.billing.plans

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.PurchaseError
import com.welmebex.android.ui.ConfirmDialogListener
import com.welmebex.android.ui.DismissDialogListener
import com.welmebex.android.ui.ErrorDialogListener
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.customviews.FaqView
import com.welmebex.android.ui.doIfCurrentDestination
import dagger.hilt.android.AndroidEntryPoint
import databinding.PlansFragmentBinding
import events.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.f2_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger
import plans.AnswerShownListener
import plans.BaseFragment
import plans.BillingPeriodListener
import plans.CardPageTransformer
import plans.CardSpacingDecoration
import plans.PlanCardsAdapter
import plans.PlanPageChangeCallback
import plans.PlanPagerAdapter
import plans.PlansFragmentArgs
import plans.ProUpsaleDialogListener
import plans.UpsaleDialogListener
import analytics.AnalyticsTracker

@AndroidEntryPoint
class PlansFragment : BaseFragment(R.layout.plans_fragment) {

    companion object {
        /**
         * Six drawable resource ids, held in the companion object so every instance shares one
         * array.
         */
        val planLogos =
            intArrayOf(
                R.drawable.plans_logo_barrons,
                R.drawable.plans_logo_tnw,
                R.drawable.plans_logo_fox,
                R.drawable.plans_logo_cnbc,
                R.drawable.plans_logo_reuters,
                R.drawable.plans_logo_ny_times,
            )

    }

    /**
     * Filled in by Hilt when the fragment attaches, so it is usable from onViewCreated onward.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var factory: PlansViewModel.PlansViewModelFactory

    val binder by FragmentViewBindingProperty(PlansFragmentBinding::bind)

    /**
     * Created lazily on first access; the factory then reads args.offerTag, so navigation
     * arguments must be present by that point.
     */
    val viewModel by viewModels<PlansViewModel> {
        PlansViewModel.provideFactory(factory, args.offerTag)
    }

    private val args by navArgs<PlansFragmentArgs>()

    /**
     * Holds the four FAQ views only while the view exists; onDestroyView clears it.
     */
    var faqViews: List<FaqView>? = null

    var job: f2_2? = null

    /**
     * Chooses one of three dialogs by user state. Temp users get a login prompt, free users (a
     * missing profile counts as FREE) get an OK-only message, and users ranked at or above PREMIUM
     * get a non-cancellable upsale prompt. A paid plan ranked below PREMIUM yields null, and no
     * dialog is shown.
     */
    fun showSeldenixDialog() {
        val builder = if (viewModel.userData.isTempUser()) {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setMessage(R.string.plans_seldenix_message_temp_user)
                    .setPositiveButton(
                        R.string.login_btn,
                        UpsaleDialogListener(this, 0)
                    )
                    .setNegativeButton(
                        R.string.cancel,
                        DismissDialogListener(1)
                    )
            } else if (viewModel.userData.userProfileFlow().value?.planType ?: PlanType.FREE == PlanType.FREE) {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setMessage(R.string.plans_seldenix_message_free_user)
                    .setPositiveButton(R.string.OK, ConfirmDialogListener(2))
            } else if ((viewModel.userData.userProfileFlow().value?.planType ?: PlanType.FREE).priorityRank >= PlanType.PREMIUM.priorityRank) {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setMessage(R.string.plans_seldenix_message_pro_user)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.OK,
                        ProUpsaleDialogListener(this, 0)
                    )
            } else null

        // Showing is posted to the view's queue so it runs after the current setup work; with no
        // view, nothing is shown.
        if (builder != null) {
            view?.post { builder.show() }
        }
    }

    /**
     * Full-screen style with a transparent window background; back presses and outside touches do
     * not dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullscreenDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    /**
     * The fragment can outlive its view, so the FAQ view references are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        faqViews = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.log("deeplink offerTag ${args.deeplinkOfferTag}")

        binder.apply {
            viewModel = this@PlansFragment.viewModel

            backButton.setOnClickListener {
                requireActivity().finish()
            }

            val pagerAdapter = PlanCardsAdapter()
            cardsContainer.cardsList.apply {
                adapter = pagerAdapter
            }

            upgradeButton.setOnClickListener {
                navigateToPlans(false)
            }

            helpButton.setOnClickListener {
                requireContext().showHelpDialog()
            }

            // One listener instance is shared by all four FAQ entries.
            val answerShownListener = AnswerShownListener(this@PlansFragment)
            faqViews = listOf(faqFirst, faqSecond, faqThird, faqFourth).apply {
                forEach { it.setOnAnswerShownListener(answerShownListener) }
            }

            // Only a first creation applies the tab requested by the arguments; on recreation the
            // saved state decides, and the requested tab is not forced again.
            val initialTab = if (savedInstanceState == null) {
                args.initialTab.ordinal
            } else null

            val tabsAdapter = PlanPagerAdapter()
            pager.apply {
                adapter = tabsAdapter
            }
            TabLayoutMediator(tabLayout, pager) { tab, position ->
            }.attach()

            // Keeps up to four pages on each side of the current one attached, so neighbouring
            // cards stay laid out while swiping.
            pager.offscreenPageLimit = 4

            val cardHeight = resources.getDimension(R.dimen.plans_feature_card_height)
            val screenWidth = resources.displayMetrics.widthPixels
            val fourLogosSpacing = resources.getDimension(R.dimen.spacing_xxl_3)
            // Inset on each side of a page that is at most 3/4 of the card height wide
            // and leaves at least the spacing free on both screen edges
            val sidePadding = (screenWidth - minOf(
                cardHeight * 0.75,
                screenWidth - fourLogosSpacing * 2.0
            )) / 2

            val postponeDelta = resources.getDimension(R.dimen.spacing_s)
            // For example, with a 1080 px screen, a 1000 px card height and 96 px spacing,
            // sidePadding is (1080 − min(750, 888)) / 2 = 165; with a 16 px delta, left is 149, so
            // the transformer receives 314.
            val left = sidePadding - postponeDelta
            pager.setPageTransformer(CardPageTransformer(left + sidePadding))

            // The decoration takes sidePadding truncated to whole pixels; the transformer uses the
            // fractional value.
            val spacingDecoration = CardSpacingDecoration(sidePadding.toInt())
            pager.addItemDecoration(spacingDecoration)

            val callback = PlanPageChangeCallback(tabsAdapter)
            pager.registerOnPageChangeCallback(callback)

            initialTab?.let {
                // Tab selection is posted rather than done inline, and the !! throws if the
                // requested ordinal has no tab.
                tabLayout.post {
                    tabLayout.getTabAt(it)!!.select()
                }
            }

            footer.apply {
                footerLeftButton.setOnClickListener { navigateToPlans(false) }
                // The period group sits on the root binding, not on the footer binding, hence the
                // explicit binder reference.
                binder.billingPeriodGroup.setOnCheckedChangeListener(
                    BillingPeriodListener(this@PlansFragment)
                )
                // Already subscribed to the selected plan: the button goes to the plans
                // destination; otherwise it starts a subscription through the view model.
                footerRightButton.setOnClickListener {
                    if (this@PlansFragment.viewModel.isUserSubscribedToSelectedPlan()) {
                        navigateToPlans(false)

                    } else {
                        this@PlansFragment.viewModel.userClickedSubscribeToPlan()
                    }
                }
            }
        }

        AppLogger.log("onViewCreated arguments $arguments")
        // The flag is removed from the arguments once used, so a recreated fragment, whose
        // arguments are restored, does not show the seldenix dialog again.
        if (requireArguments().getBoolean("isSeldenix")) {
            AppLogger.log("from appsflyer deeplink")
            showSeldenixDialog()
            requireArguments().remove("isSeldenix")
        } else if (requireArguments().containsKey("android-support-nav:controller:deepLinkIntent")) {
            val bundle = requireArguments()
            // API 33 added the typed getParcelable; older versions use the untyped call plus a
            // safe cast, so a non-Intent value gives null.
            val deeplink = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
            } else {
                bundle.getParcelable<Parcelable>("android-support-nav:controller:deepLinkIntent") as? Intent
            }
            val isSeldenix = deeplink?.dataString?.contains("seldenix") ?: false
            if (isSeldenix) {
                showSeldenixDialog()
                // Removing the intent stops the dialog from reappearing when the fragment is
                // recreated with its saved arguments.
                requireArguments().remove("android-support-nav:controller:deepLinkIntent")
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a pending delay when a newer state arrives, so only a state
            // that stays latest for one second closes the screen. Collection pauses while the
            // lifecycle is below STARTED.
            viewModel.popupState.flowWithLifecycle(lifecycle).collectLatest {
                delay(1_000)
                findNavController().navigateUp()
            }
        }

        lifecycleScope.launch {
            viewModel.purchaseErrors().flowWithLifecycle(lifecycle).collectLatest {
                // Only two error kinds give feedback: a missing previous purchase opens a dialog
                // with a support option, an unknown error shows a short toast, and any other value
                // is ignored.
                when (it) {
                    PurchaseError.NO_LAST_PURCHASE -> {
                        AlertDialog.Builder(requireContext(), R.style.customDialog)
                            .setTitle(getString(R.string.dialog_error_title))
                            .setMessage(R.string.error_no_purchase_in_play_account)
                            .setPositiveButton(
                                R.string.OK,
                                ErrorDialogListener(1)
                            )
                            .setNeutralButton(R.string.contact_support, UpsaleDialogListener(this@PlansFragment, 1))
                            .show()
                    }

                    PurchaseError.UNKNOWN -> {
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.general_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {

                    }
                }
            }
        }

        // Runs on every view creation, including after a configuration change.
        analytics.track(
            AnalyticsEvent.newBuilder()
                .event(GaEventEnum.PAGE)
                .location(GaLocationEnum.PLANS)
                .element(GaElementEnum.VIEW)
                .applyCommonParams()
                .build()
        )
    }

    /**
     * Navigation is wrapped in doIfCurrentDestination with this fragment's destination id, and the
     * isSeldenix flag is passed on to the plans action.
     */
    fun navigateToPlans(isSeldenix: Boolean) {
        val direction = PlansFragmentDirections.actionToPlans(isSeldenix)
        findNavController().doIfCurrentDestination(R.id.plansFragment) {
            navigate(direction)
        }
    }

}
