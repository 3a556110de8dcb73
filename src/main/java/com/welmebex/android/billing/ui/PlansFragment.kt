/*
 * Shows the plans screen and sends each plan click down one path chosen by the user's state and
 * the kind of price. It also reacts to a "seldenix" flag or a deep-link intent in its arguments,
 * showing the Seldenix dialog and removing the argument. While the fragment lives, it collects
 * three view model flows: purchase completion dismisses the screen, Seldenix requests open the
 * dialog, and purchase errors go to a PurchaseErrorHandler.
 */
package com.welmebex.android.billing.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.OpenAuthDialogDirections
import app.billing.plan.BluesnapPrice
import app.billing.plan.GooglePrice
import app.billing.plan.PlanPricing
import com.welmebex.android.R
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.PurchaseError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.doIfCurrentDestination
import app.plans.ui.HiltFragmentBase
import app.plans.ui.OpenSeldenixDialogDirections
import app.plans.ui.PlansFragmentArgs
import app.plans.ui.PurchaseErrorHandler
import plans.PlansScreen
import timber.log.Timber

@AndroidEntryPoint
class PlansFragment : HiltFragmentBase() {

    @Inject
    lateinit var navigator: FeatureNavigator

    /**
     * Holds the purchase waiting on login so that a later plan click can cancel it; only the most
     * recent plan chosen by a temporary user is bought once login finishes.
     */
    private var purchaseJob: Job? = null

    internal val viewModel by viewModels<PlansViewModel>()

    /**
     * Each lambda is created once per fragment instance, so every call of composeContent passes
     * the same function objects to PlansScreen.
     */
    private val onPlanClick: (PlanPricing) -> Unit = { handlePlanClick(it) }

    private val onDismiss: () -> Unit = { findNavController().popBackStack() }

    private val onPlanChanged: (PlanPricing) -> Unit = { viewModel.onPlanClicked(it) }

    private val navArgs by navArgs<PlansFragmentArgs>()

    @Composable
    override fun composeContent() {
        PlansScreen(
            viewModel = viewModel,
            onPlanClick = onPlanClick,
            onPlanChanged = onPlanChanged,
            onDismiss = onDismiss,
            onLoginClick = { navigateToPlans(isSubscribing = false) }
        )
    }

    override fun getTheme() = R.style.FullscreenFragmentDialog_AnimateUp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.run {
            d("deeplink offerTag " + navArgs.offerTag)
            d("onViewCreated arguments $arguments")
            // getBoolean returns false when the key is absent, so the deep-link intent is checked
            // only when no "isSeldenix" flag is set to true.
            if (requireArguments().getBoolean("isSeldenix")) {
                d("from appsflyer deeplink")
                showSeldenixDialog()
                requireArguments().remove("isSeldenix") // once consumed clear data
            } else if (requireArguments().containsKey("android-support-nav:controller:deepLinkIntent")) {
                // The dataString comes out null when the key holds no Intent or the intent has no
                // data, and then the "seldenix" check below is false.
                val deepLinkUri = BundleCompat.getParcelable(
                    requireArguments(),
                    "android-support-nav:controller:deepLinkIntent",
                    Intent::class.java
                )?.dataString
                // Any deep link URI containing "seldenix" anywhere matches. The intent is removed
                // only on a match, so other deep links stay in the arguments.
                if (deepLinkUri?.contains("seldenix") == true) {
                    showSeldenixDialog()
                    requireArguments().remove("android-support-nav:controller:deepLinkIntent") // once consumed clear data
                }
            }
        }
        // These collectors run in the fragment's lifecycleScope rather than the view's, and each
        // onViewCreated launches a new set.
        lifecycleScope.launch {
            viewModel.purchaseCompleted.collect { dismiss() }
        }
        lifecycleScope.launch {
            viewModel.seldenixRequests.collect { showSeldenixDialog() }
        }
        lifecycleScope.launch {
            // collectLatest cancels a handler call that is still running when a newer error
            // arrives, so only the latest error finishes handling.
            viewModel.observePurchaseErrors().collectLatest(PurchaseErrorHandler(this@PlansFragment, null) as suspend (PurchaseError) -> Unit)
        }
    }

    internal fun handlePlanClick(selectedPlan: PlanPricing) {
        // A remote campaign takes precedence over the plan itself: with a campaign active, a
        // PRO_YEARLY click is tracked as TRY_NOW, not SUBSCRIBE_NOW_PRO_YEARLY.
        val element = when {
            viewModel.isRemoteCampaign() -> GaBillingElement.TRY_NOW
            selectedPlan.planAndPeriod == PlanAndPeriod.PRO_YEARLY -> GaBillingElement.SUBSCRIBE_NOW_PRO_YEARLY
            selectedPlan.planAndPeriod == PlanAndPeriod.PRO_MONTHLY -> GaBillingElement.SUBSCRIBE_NOW_PRO_MONTHLY
            else -> GaBillingElement.SUBSCRIBE_NOW
        }
        viewModel.analytics.trackClick(viewModel.getBillingLocation(), element)
        when {
            // The temporary-user check comes first, so even a Google price goes through login
            // before any purchase starts.
            viewModel.settings.isTemporaryUser() -> {
                viewModel.analytics.sendEvent(
                    if (selectedPlan.planAndPeriod.planType == PlanType.ULTIMATE) "ultimate-landing" else "premium-landing",
                    "subscribe-now"
                )
                navigateToPlans(isSubscribing = true)

                // Cancels any earlier pending purchase before starting a new one, so two
                // selections never both run after login.
                purchaseJob?.cancel()
                purchaseJob = lifecycleScope.launch {
                    viewModel.purchaseAfterLogin(requireActivity(), selectedPlan)
                }
            }

            selectedPlan is GooglePrice -> {
                viewModel.launchPurchase(requireActivity(), selectedPlan)
            }

            selectedPlan is BluesnapPrice -> {
                val campaign = viewModel.campaignState
                val redirectUrl = campaign?.purchaseLink

                // The user goes to the campaign's purchase link only when the campaign has a link
                // and its plan equals the clicked plan type; in any other case the Seldenix dialog
                // opens with the ultimate flag taken from the clicked plan.
                if (redirectUrl != null && selectedPlan.planAndPeriod.planType == campaign.campaignPlan) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))

                } else {
                    val navController = findNavController()
                    val isUltimate = selectedPlan.planAndPeriod.planType == PlanType.ULTIMATE
                    navController.doIfCurrentDestination(R.id.plansFragment) { it.navigate(OpenSeldenixDialogDirections(isUltimate)) }
                }
            }
        }
    }

    internal fun navigateToPlans(isSubscribing: Boolean) {
        navigator // throws if not injected
        findNavController().doIfCurrentDestination(R.id.plansFragment) { it.navigate(OpenAuthDialogDirections(isSubscribing)) }
    }

    private fun showSeldenixDialog() {
        // With no plan type selected yet, no dialog is shown at all.
        val currentPlan = viewModel.selectedPlanType.value ?: return
        Timber.d("handleSeldenix $currentPlan")
        // The branches are tried in order: temporary user, then FREE, then any plan ranked at or
        // above ULTIMATE. A plan that fits none of them gives null, and then no dialog appears.
        val dialogBuilder =
            when {
                viewModel.settings.isTemporaryUser() -> {
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.customDialog
                    )
                        .setMessage(R.string.plans_seldenix_message_temp_user)
                        .setPositiveButton(R.string.login_btn) { _, _ ->
                            navigateToPlans(isSubscribing = false)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                }

                currentPlan == PlanType.FREE -> AlertDialog.Builder(
                    requireContext(),
                    R.style.customDialog
                )
                    .setMessage(R.string.plans_seldenix_message_free_user)
                    .setPositiveButton(R.string.OK) { dialog, _ ->
                        dialog.dismiss()
                    }

                // This dialog can't be cancelled, and its OK button dismisses the whole plans
                // screen, not only the dialog.
                currentPlan.priorityRank >= PlanType.ULTIMATE.priorityRank -> {
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.customDialog
                    )
                        .setMessage(R.string.plans_seldenix_message_pro_user)
                        .setCancelable(false)
                        .setPositiveButton(R.string.OK) { _, _ ->
                            dismiss()
                        }
                }

                else -> null
            }

        dialogBuilder?.let {
            // Showing happens through the view's message queue, after the current work on the UI
            // thread; when the view is null, nothing is posted and no dialog appears.
            view?.post { dialogBuilder.show() }
        }
    }

    companion object
}
