/*
 * Shows a debug dialog of developer actions. They include forcing a crash or a frozen main thread,
 * clearing or listing the appPreferences file, resetting the session count and promotion blocker,
 * showing and resetting feature limits, sending analytics events every 100 ms, and logging in with
 * a typed uid. Collaborators are injected and every view is reached through binder, so
 * onViewCreated relies on injection and binding having happened first. Most rows get inline click
 * listeners, while ten rows route through DebugActionsClickListener by numeric code.
 */
package com.welmebex.android.ui.main.debug

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import resources.AppSettings
import app.login.state.SuccessState
import com.welmebex.android.R
import com.welmebex.android.entities.nullIfEmpty
import com.welmebex.android.ui.DialogResultClickListener
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.setGoneIf
import app.config.BaseUrlConfig
import app.debug.DebugActionsBindFunction
import app.debug.DebugActionsClickListener
import app.debug.DebugActionsDialogBase
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.portfolio.LimitStatusSource
import app.auth.ApiErrorReporter
import app.plaid.ContinuationDismissListener
import app.plaid.PlaidNoOpClickListener
import app.filters.PopupCampaignManager
import promotions.PromotionHelper
import analytics.AnalyticsTracker

class DebugActionsFragment : DebugActionsDialogBase() {

    @Inject
    lateinit var settings: AppSettings


    @Inject
    lateinit var mediaLimit: LimitStatusSource

    @Inject
    lateinit var overviewLimit: LimitStatusSource

    @Inject
    lateinit var forecastsLimit: LimitStatusSource

    @Inject
    lateinit var stockAnalysisLimit: LimitStatusSource

    @Inject
    lateinit var stockPopupRepository: PopupCampaignManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var loginProvider: ApiErrorReporter


    /**
     * binder is nullable, and every use below asserts it with !!, which throws if the view is not
     * bound.
     */
    val binder by FragmentViewBindingProperty(
        DebugActionsBindFunction
    )

    /**
     * Suspends until the dialog yields a uid, then logs in with it. A null result or a blank entry
     * ends without a call, success closes this dialog, and any other state shows a toast.
     */
    suspend fun promptForUidLogin(){
        val uidInput = EditText(requireContext())
        val uid = suspendCoroutine<String?> { cont ->
            val builder = AlertDialog.Builder(
                requireContext(),
                R.style.customDialog
            )
                .setView(uidInput)
                .setTitle("Pass Uid")
                .setPositiveButton(getString(R.string.OK), PlaidNoOpClickListener.DISMISS)
                .setNegativeButton(getString(R.string.cancel),
                    DialogResultClickListener(6, cont)
                )
                .setOnDismissListener(ContinuationDismissListener(2, cont))
                .show()

            // Replacing the positive button's listener after show() means this handler delivers
            // the typed text. The listener given to the builder for that button no longer runs.
            builder
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener {
                    cont.resumeWith(Result.success(uidInput.text.trim().toString()))
                    // Closing fires the dismiss listener set on the builder, which also holds
                    // cont. A second resume of a suspendCoroutine continuation throws
                    // IllegalStateException, so cont must already be resumed only once.
                    builder.cancel()
                    builder.dismiss()
                }
        }

        if (uid == null){
            return
        }

        uid.trim().nullIfEmpty()?.let {
            val result = loginProvider.passFirebaseUid(it)

            if (result is SuccessState) {
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Launches a collector that rewrites the view on each emitted end date. A millisecond value
     * prints through Date.toString in the device time zone, and null prints "no limit". Collection
     * lasts until the fragment's lifecycleScope is cancelled.
     */
    fun bindLimitEndDate(limit: LimitStatusSource, view: TextView) {
        lifecycleScope.launch {
            limit.getLimitEndDate().collect {
                val date = it?.let {
                    Date(it)
                }
                val readable = date?.toString() ?: "no limit"
                view.text = readable
            }
        }
    }

    /**
     * The reset runs in lifecycleScope, so it is dropped if the fragment is destroyed before it
     * finishes.
     */
    fun refreshLimit(limit: LimitStatusSource) {
        lifecycleScope.launch {
            limit.resetCounter()
        }
    }


    /**
     * Builds a plain Dialog themed with R.style.DebugDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DebugDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The new button's handler clicks the same button, so each click recurses synchronously
        // until the stack overflows and the app crashes.
        binder!!.forceCrasher.setOnClickListener {
            val button = Button(context)
            button.setOnClickListener { button.performClick() }
            button.performClick()
        }

        binder!!.forceAnr.setOnClickListener {
            // Posting an endless sleep to the main looper blocks the UI thread, so the app stops
            // responding.
            val handle = Handler(Looper.getMainLooper())
            handle.post {
                Thread.sleep(Long.MAX_VALUE)
            }
        }

        binder!!.clearSettings.setOnClickListener {
            val preferences: SharedPreferences =
                requireContext().getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
            // edit { } applies asynchronously but updates the in-memory map at once, so the
            // listing that follows shows what survived the clear.
            preferences.edit { clear() }
            preferences.all.forEach {
                Toast.makeText(requireContext(), it.key + " " + it.value, Toast.LENGTH_SHORT).show()
            }
        }

        binder!!.allprefs.setOnClickListener {
            requireContext().getSharedPreferences("appPreferences", Context.MODE_PRIVATE).all.forEach {
                Toast.makeText(requireContext(), it.key + " " + it.value, Toast.LENGTH_SHORT).show()
            }
        }

        // The count is read once here and is not refreshed when it is reset below.
        binder!!.tvSessionCount.text =
            "User session count " + settings.sessionCount()


        // Resets only the session count and shows a toast. The label above keeps its old value
        // until the view is created again.
        binder!!.clearPrefs.setOnClickListener {
            settings.resetSessionCount()
            Toast.makeText(requireContext(), "cleared", Toast.LENGTH_SHORT).show()
        }

        this.bindLimitEndDate(mediaLimit, binder!!.tvMediaEndDate)

        binder!!.promotionsStatus.text = "pro blocker enabled: " + PromotionHelper.isProArticleBlockerEnabled + ",\n" +
                "plus enabled from Firebase: " + PromotionHelper.isTrPlusEnabled + "\n" +
                "plus enabled in app: " + PromotionHelper.isBasicPlusEnabled
        binder!!.resetLocalPromoBlocker.setOnClickListener {
            PromotionHelper.resetProBlocker()
            // The button hides itself after one use and reappears only when the view is rebuilt.
            it.visibility = View.GONE
        }


        this.bindLimitEndDate(overviewLimit, binder!!.tvOverviewEndDate)
        binder!!.resetOverviewData.setOnClickListener {
            refreshLimit(overviewLimit)
        }

        this.bindLimitEndDate(forecastsLimit, binder!!.tvForecastEndDate)
        binder!!.resetForecastData.setOnClickListener {
            refreshLimit(forecastsLimit)
        }

        this.bindLimitEndDate(stockAnalysisLimit, binder!!.tvStockAnalysisEndDate)

        binder!!._100s.text = "Analytics debug enabled: " + analytics.debugEnabled

        // Each tap launches another endless loop of one event per 100 ms. Loops stop only when
        // lifecycleScope is cancelled, so two taps double the event rate.
        binder!!._100s.setOnClickListener {
            lifecycleScope.launch {
                while(true) {
                    analytics.trackEvent("counter", "the TIME is", "${System.currentTimeMillis()}")
                    delay(100)
                }
            }
        }

        binder!!.minimizeApp.setOnClickListener {
            // Finishes the host activity rather than sending it to the background.
            requireActivity().finish()
        }

        binder!!.leak.setOnClickListener {

        }

        binder!!.audiences.setText(
            stockPopupRepository.describeState()
        )

        binder!!.plaidStage.text =
            "Firebase URL: " + BaseUrlConfig.baseUrl + "\n" +
                "Current App URL: " + BaseUrlConfig.validBaseUrl

        // The rows whose actions DebugActionsClickListener runs, by its codes (1, the uid login, is set below).
        mapOf(0 to binder!!.tvCopyFcmToken, 2 to binder!!.tvCopyFirebaseAuthToken, 3 to binder!!.tvCopyFirebaseInstallationID,
            4 to binder!!.tvCleanPopupDates, 5 to binder!!.tvResetMediaLimit, 6 to binder!!.tvResetOverviewLimit,
            7 to binder!!.tvResetForecastsLimit, 8 to binder!!.tvResetStockAnalysisLimit, 9 to binder!!.tvDebugAnalytics, 10 to binder!!.ivClose)
            .forEach { (action, row) -> row.setOnClickListener(DebugActionsClickListener(this, action)) }

        // The uid login row works only outside release builds and is hidden in release.
        if (!settings.isReleaseBuild) {
            binder!!.tvLoginWithUid.setOnClickListener { lifecycleScope.launch { promptForUidLogin() } }
        } else{
            binder!!.tvLoginWithUid.setGoneIf(true)
        }
    }
}
