/*
 * Shows a promotional subscription screen with a live countdown to a fixed end instant, three
 * purchase buttons and a close button. All purchase buttons share one handler: temporary users go
 * to signup, and everyone else opens the promo URL in an external app. The view model's plan
 * LiveData decides when to leave. A premium or ultimate plan shows a blocking dialog, and after OK
 * is tapped the screen navigates up. The countdown timer is created in onViewCreated and cancelled
 * in onDestroyView, so the lateinit timer must be set before the view is torn down.
 */
package com.welmebex.android.ui.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.databinding.PromoLandingScreenBinding
import com.welmebex.android.entities.PlanType
import com.welmebex.android.providers.AnalyticProvider
import resources.AppSettings
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class PromoSubscriptionFragment : Hilt_PromoSubscriptionFragment(R.layout.promo_landing_screen) {

    /**
     * Log tag taken from the runtime class name, with a fallback when the class has no simple
     * name.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    private val viewModel: UpgradeSubscriptionViewModel by viewModels()

    private val binder by FragmentViewBindingProperty(PromoLandingScreenBinding::bind)

    @Inject lateinit var analytics: AnalyticProvider

    lateinit var timerSeconds: CountDownTimer

    @Inject
    lateinit var userSettingsRepository: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logScreen(requireActivity(), R.string.purchase_subscription_screen)

        binder!!.run {
            btnBuy1.setOnClickListener(onPerformPurchaseClick)
            btnBuy2.setOnClickListener(onPerformPurchaseClick)
            btnBuy3.setOnClickListener(onPerformPurchaseClick)
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Hands the view model to the binding so the layout's data-binding expressions can read
        // it.
        binder?.viewModel = viewModel

        viewModel.userPlan.observe(viewLifecycleOwner) {
            Log.d(TAG, "on userPlan observed: currentPlan= ${it.name}")
            if(it == PlanType.ULTIMATE || it == PlanType.PREMIUM){
                this.userHasPremiumPlan()
            }
        }

        // The end instant is read in the device's time zone, and its epoch seconds are scaled by
        // 1000 so they compare directly with currentTimeMillis.
        val landingEndTime = ZonedDateTime.of(2021, 7, 1, 0, 0, 0, 0, ZoneId.systemDefault()).toEpochSecond() * 1000L

        val currentTime = System.currentTimeMillis()

        val remainigTime = landingEndTime - currentTime

        // Counts down the remaining milliseconds and ticks once per second. onFinish does nothing,
        // so the last shown digits stay on screen.
        timerSeconds = object: CountDownTimer(remainigTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The safe call skips the update when the binding is no longer available.
                binder?.run {
                    // Each unit is taken from what remains after the larger units are removed. For
                    // example, 93,784,000 ms gives 1 day with 7,384,000 ms left, then 2 hours with
                    // 184,000 left, then 3 minutes with 4,000 left, then 4 seconds.
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val daysFactor = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                    val hours = TimeUnit.MILLISECONDS.toHours(daysFactor)
                    val hoursFactor = daysFactor - TimeUnit.HOURS.toMillis(hours)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(hoursFactor)
                    val minutesFactor = hoursFactor - TimeUnit.MINUTES.toMillis(minutes)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(minutesFactor)
                    // Every value is split into a tens digit and a units digit for separate text
                    // views, so 4 seconds shows as 0 and 4.
                    tvSecDecimal.text = (seconds / 10).toString()
                    tvSecDigit.text = (seconds % 10).toString()
                    tvMinDecimal.text = (minutes / 10).toString()
                    tvMinDigit.text = (minutes % 10).toString()
                    tvHourDecimal.text = (hours / 10).toString()
                    tvHourDigit.text = (hours % 10).toString()
                    tvDaysDecimal.text = (days / 10).toString()
                    tvDaysDigit.text = (days % 10).toString()
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Suspends until the dialog is confirmed, then waits 300 ms before navigating up. Running in
     * lifecycleScope means the coroutine is cancelled along with the fragment.
     */
    fun userHasPremiumPlan(): Job = lifecycleScope.launch {
        showUserHasPremiumPlanPopup()
        delay(300)
        findNavController().navigateUp()
    }


    /**
     * Turns the dialog callback into a suspend call. The dialog is not cancelable, so the OK
     * button is the only thing that resumes the continuation.
     */
    private suspend fun showUserHasPremiumPlanPopup() = suspendCoroutine<Unit> { cont ->
        AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle("Congratulations!")
            .setMessage("You can now enjoy all premium features")
            .setCancelable(false)
            .setPositiveButton(
                "OK",
            ) { dialog, _ ->
                dialog?.dismiss()
                cont.resume(Unit)
            }
            .show()
    }

    private val onPerformPurchaseClick: (View) -> Unit = { _ ->

        if (userSettingsRepository.isTemporaryUser()) {
            // Signup navigation runs through doIfCurrentDestination using this fragment's
            // destination id.
            findNavController().doIfCurrentDestination(R.id.promoSubscriptionFragment) {
                it.navigate(R.id.openSignupFragment)
            }
        } else {
            openExternalLink(getString(R.string.birthday_promo_url))
        }
    }

    private fun openExternalLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks after the view is gone. This relies on onViewCreated having already
        // assigned timerSeconds.
        timerSeconds.cancel()
    }
}
