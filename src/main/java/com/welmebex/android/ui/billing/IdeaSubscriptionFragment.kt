/*
 * Shows a subscription offer for one idea passed as a navigation argument, and binds that idea and
 * the billing view model into the layout. onViewCreated starts the billing client and then wires
 * the buy, sign-in, legal-link and learn-more clicks. It also drives an expandable section whose
 * label switches between "more" and "less". Buy clicks send temporary users to signup and everyone
 * else into the view model's purchase flow. When the observed plan becomes PREMIUM or ULTIMATE, a
 * dialog blocks the screen until dismissed, then the fragment navigates up.
 */
package com.welmebex.android.ui.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import com.welmebex.android.databinding.IdeaSubscriptionScreenBinding
import com.welmebex.android.entities.PlanType
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.openUpgradeSubscriptionsFragment
import com.welmebex.android.ui.main.PromoteGoProViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class IdeaSubscriptionFragment :
    Fragment(R.layout.idea_subscription_screen) {

    @Inject
    lateinit var userSettingsRepository: SettingsRepository

    /**
     * Falls back to "Unspecified" when the runtime class has no simple name.
     */
    private val TAG = this::class.simpleName ?: "Unspecified"
    private val viewModel: UpgradeSubscriptionViewModel by viewModels()
    private val binder by FragmentViewBindingProperty(IdeaSubscriptionScreenBinding::bind)
    private val args: IdeaSubscriptionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val idea = args.idea
        // Runs before any click listener is attached, so the billing client is initialised before
        // purchaseSubscription can be reached.
        viewModel.initBillingClient(requireActivity())

        // The binding is read with !! here, which relies on this code running while the view
        // exists.
        binder!!.idea = idea
        binder!!.viewModel = viewModel

        with(binder!!) {
            btnClose.setOnClickListener { findNavController().popBackStack() }

            // The handler ignores the clicked view, so both buy buttons behave identically in this
            // fragment.
            btnBuySubscribtionOne.setOnClickListener(onPerformPurchaseClick)
            btnBuySubscribtionTwo.setOnClickListener(onPerformPurchaseClick)
            btnSignIn.setOnClickListener(login)

            tvPrivacyPolicy.setOnClickListener {
                val privacyPolicyUrl = requireContext().getString(R.string.privacy_policy_url)
                openExternalLink(privacyPolicyUrl)
            }
            tvTerms.setOnClickListener {
                val tosUrl = requireContext().getString(R.string.tos_url)
                openExternalLink(tosUrl)
            }

            tvLearnMore.setOnClickListener {
                this@IdeaSubscriptionFragment.openUpgradeSubscriptionsFragment(
                    R.id.ideaSubscriptionFragment,
                    promoType = PromoteGoProViewModel.PopupType.GO_PRO
                )
            }

            // Bound to viewLifecycleOwner, so updates stop with the view. Any plan other than
            // ULTIMATE or PREMIUM leaves the screen as it is.
            this@IdeaSubscriptionFragment.viewModel.userPlan.observe(viewLifecycleOwner) { currentPlan ->
                Log.d(TAG, "on userPlan observed: currentPlan= ${currentPlan.name}")
                when (currentPlan) {
                    PlanType.ULTIMATE, PlanType.PREMIUM -> {
                        userHasPremiumPlan()
                    }
                    else -> {
                    }
                }
            }

            // Keeps the group's visibility and the label in step with the checked state. Expanding
            // also scrolls down after layout so the new content is in view.
            tvMoreAbout.setOnCheckedChangeListener { v, isExpanded ->
                binder?.groupExpandable?.isVisible = isExpanded

                if (isExpanded) {
                    v.text = requireContext().getString(R.string.less_about,
                        requireContext().getString(idea.titleRes))
                    // Scroll to the bottom once the expanded content has been laid out
                    binder?.scroll?.post { binder?.scroll?.fullScroll(View.FOCUS_DOWN) }
                }
                else {
                    v.text = requireContext().getString(R.string.more_about,
                        requireContext().getString(idea.titleRes))
                }
            }
            // Sets the first label from the group's visibility at creation, before any toggle has
            // fired.
            tvMoreAbout.text = if (groupExpandable.isVisible) {
                requireContext().getString(R.string.less_about,
                    requireContext().getString(idea.titleRes))
            }
            else requireContext().getString(R.string.more_about,
                requireContext().getString(idea.titleRes))

        }
    }

    /**
     * Launched in lifecycleScope, so it is cancelled with the fragment. navigateUp runs only after
     * OK is tapped and a further 300 ms pass.
     */
    private fun userHasPremiumPlan() = lifecycleScope.launch {
        showUserHasPremiumPlanPopup()
        delay(300L)
        findNavController().navigateUp()
    }

    private fun openExternalLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Suspends until the OK button resumes the continuation. The dialog is not cancelable, so OK
     * is the only path that resumes it.
     */
    private suspend fun showUserHasPremiumPlanPopup() = suspendCoroutine<Unit> { continuation ->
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

    /**
     * Checks for a temporary user at click time rather than at setup, so a change in that flag
     * takes effect on the next tap.
     */
    private val onPerformPurchaseClick: (v: View) -> Unit = {
        if (userSettingsRepository.isTempUser) {
            val direction = IdeaSubscriptionFragmentDirections.actionIdeaSubscriptionFragmentToSignupFragment()
            // The navigation is passed through doIfCurrentDestination with this fragment's id
            // rather than called directly.
            findNavController().doIfCurrentDestination(R.id.ideaSubscriptionFragment) {
                it.navigate(direction)
            }
        }
        else {
            viewModel.purchaseSubscription(requireActivity())
        }

    }

    /**
     * Opens login whether or not the user is temporary, using the same destination gate as the
     * purchase handler.
     */
    private val login: (v: View) -> Unit = {
        val direction = IdeaSubscriptionFragmentDirections.actionIdeaSubscriptionFragmentToLoginFragment()
        findNavController().doIfCurrentDestination(R.id.ideaSubscriptionFragment) {
            it.navigate(direction)
        }
    }

}
