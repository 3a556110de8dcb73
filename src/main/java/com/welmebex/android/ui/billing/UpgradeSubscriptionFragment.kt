/*
 * Fragment for the subscription upgrade screen. Purchase buttons send temporary users to signup
 * and start a billing purchase through the view model for everyone else. Sign-in buttons go to
 * login, and the policy, terms and plans links open in an outside app. The billing client is
 * initialized in onViewCreated before any listener is attached. It watches the view model's
 * userPlan, and when it becomes PREMIUM or ULTIMATE it shows a blocking dialog and then leaves the
 * screen.
 */
package com.welmebex.android.ui.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.databinding.UpgradeSubscriptionScreenBinding
import com.welmebex.android.entities.PlanType
import com.welmebex.android.providers.AnalyticProvider
import resources.AppSettings
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class UpgradeSubscriptionFragment : Hilt_UpgradeSubscriptionFragment(R.layout.upgrade_subscription_screen) {

    val TAG = this::class.simpleName ?: "Unspecified"

    @Inject
    lateinit var analytics: AnalyticProvider

    @Inject
    lateinit var userSettingsRepository: AppSettings

    private val viewModel by viewModels<UpgradeSubscriptionViewModel>()

    private val binder by FragmentViewBindingProperty(UpgradeSubscriptionScreenBinding::bind)

    /**
     * Both purchase buttons share this listener. A purchase starts only when isTemporaryUser() is
     * false; temporary users are routed to signup and the click is logged under a separate
     * analytics event.
     */
    private val onPerformPurchaseClick = { _: View ->

        if (userSettingsRepository.isTemporaryUser()) {
            analytics.logEvent(R.string.purch_sub_temp_user_clicked_purchase)
            val dir =
                UpgradeSubscriptionFragmentDirections.actionUpgradeSubscriptionFragmentToSignupFragment()
            findNavController().doIfCurrentDestination(
                R.id.upgradeSubscriptionFragment
            ) { it.navigate(dir) }
        } else {
            analytics.logEvent(R.string.purch_sub_user_clicked_purchase)
            // The activity is passed because the view model's purchase call needs it. It relies on
            // initBillingClient having already run in onViewCreated.
            viewModel.purchaseSubscription(requireActivity())
        }


    }

    private val login = { _: View ->
        analytics.logEvent(R.string.purch_sub_clicked_login)
        val completeProfileDir =
            UpgradeSubscriptionFragmentDirections.actionUpgradeSubscriptionFragmentToLoginFragment()
        findNavController().doIfCurrentDestination(R.id.upgradeSubscriptionFragment) {
            it.navigate(
                completeProfileDir
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logScreen(requireActivity(), R.string.purchase_subscription_screen)


        // Initializing here, before the listeners below are set, ensures no purchase click can
        // reach the view model before the client is set up.
        viewModel.initBillingClient(requireActivity())

        binder!!.apply {


            btnBuySubscription2.setOnClickListener(onPerformPurchaseClick)
            btnBuySubscription3.setOnClickListener(onPerformPurchaseClick)

            btnSignIn1.setOnClickListener(login)
            btnSignIn2.setOnClickListener(login)

            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }

            tvPrivacyPolicy.setOnClickListener {
                analytics.logEvent(R.string.purch_sub_clicked_privacy_policy)
                openExternalLink(requireContext().getString(R.string.privacy_policy_url))
            }

            tvTerms.setOnClickListener {
                analytics.logEvent(R.string.purch_sub_clicked_tos)
                openExternalLink(requireContext().getString(R.string.tos_url))
            }

            btnViewPlans.setOnClickListener {
                openExternalLink(requireContext().getString(R.string.plans_url))
            }
        }

        // Hands the view model to the binding so the layout's binding expressions can read its
        // state.
        binder?.viewModel = viewModel

        viewModel.userPlan.observe(viewLifecycleOwner) {
            Log.d(TAG, "on userPlan observed: currentPlan= ${it.name}")
            // Only PREMIUM and ULTIMATE close the screen; any other plan leaves it open so the
            // user can still buy.
            if (it == PlanType.ULTIMATE || it == PlanType.PREMIUM) {
                userHasPremiumPlan()
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed while
     * the dialog is up. The order is: wait for OK, pause 300 ms, then navigate up.
     */
    fun userHasPremiumPlan(): Job = lifecycleScope.launch {
        showUserHasPremiumPlanPopup()
        delay(300L)
        findNavController().navigateUp()
    }

    /**
     * Suspends until OK is pressed. The dialog is not cancelable because a back press or outside
     * tap would dismiss it without calling resume, leaving the coroutine suspended.
     */
    private suspend fun showUserHasPremiumPlanPopup(): Unit = suspendCoroutine { continuation ->
        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle("Congratulations!")
            .setMessage("You can now enjoy all premium features")
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ ->
                dialog?.dismiss()
                continuation.resume(Unit)
            }
            .show()
    }

    private fun openExternalLink(url: String) {
        // ACTION_VIEW lets any app that handles the URI open it. startActivity throws
        // ActivityNotFoundException if no app can.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
