/*
 * Routes purchase-update results from Play Billing through the shared BillingManager, reading and
 * writing its scope, pendingPurchase, settings and analytics. An OK result with a purchase list
 * starts PurchaseListProcessor in a coroutine, and a user cancel logs a CANCELLED event. Any other
 * outcome, including OK with a null list, records a FailedBillingException, logs FAILURE and
 * Firebase events and starts UnknownErrorSender. Both the cancel and failure paths clear
 * pendingPurchase only after the events that depend on it are built. processPurchases publishes a
 * given purchase list to purchasesState.
 */
package billing

import analytics.AnalyticsEventBuilder
import app.analytics.dimens.getCustomDimensions
import logging.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.welmebex.android.billing.GaBillingAction
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingEvent
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.entities.FailedBillingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

class PurchaseListener(private val viewModel: BillingManager) {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        AppLogger.d(
            "Billing Result: ${billingResult.responseCode}, purchases: $purchases "
        )
        when {
            // OK with a null list does not match here and falls through to the failure branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                // Processing runs in the manager's scope, so this callback returns before the
                // purchases are handled.
                viewModel.scope.launch {
                    PurchaseListProcessor(viewModel, purchases).process()
                }
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                val planAndPeriod = viewModel.pendingPurchase?.planAndPeriod

                // With no pending purchase, or none with a plan, the event carries empty custom
                // dimensions.
                val customDimensions = if (viewModel.pendingPurchase == null || planAndPeriod == null)
                    linkedMapOf<String, String>()
                else
                    planAndPeriod.getCustomDimensions(viewModel.settings.userProfile.value?.userUId)

                val event = AnalyticsEventBuilder().apply {
                    // Seldenix flows are tagged SELDENIX_NATIVE. Plain purchases set no location.
                    if (viewModel.pendingPurchase?.isSeldenix == true) {
                        setEvent(GaBillingEvent.SELDENIX)
                        setLocation(GaBillingLocation.SELDENIX_NATIVE)
                        setElement(GaBillingElement.SELDENIX)
                    } else {
                        setEvent(GaBillingEvent.PURCHASE)
                        setElement(GaBillingElement.PURCHASE)
                    }
                    setAction(GaBillingAction.CANCELLED)
                    setCustomDimens(customDimensions)
                }.build()

                viewModel.analytics.logEvent(event)

                AppLogger.d(
                    "Error in purchase result. Code = " +
                            billingResult.responseCode +
                            " - User Canceled"
                )

                // Cleared only after logging, because the event above reads the seldenix flag and
                // plan.
                viewModel.pendingPurchase = null
            }
            else -> {

                // Uses "N/A" as the user id when no profile is loaded.
                val e = FailedBillingException(
                    billingResult.responseCode,
                    billingResult.debugMessage,
                    viewModel.settings.userProfile.value?.userUId ?: "N/A"
                )

                val planAndPeriod = viewModel.pendingPurchase?.planAndPeriod

                val customDimensions = if (viewModel.pendingPurchase == null || planAndPeriod == null)
                    linkedMapOf<String, String>()
                else
                    planAndPeriod.getCustomDimensions(viewModel.settings.userProfile.value?.userUId)
                // Adds the raw response code as a decimal string, so code 3 gives fail_reason "3";
                // this needs the dimensions map to be mutable.
                customDimensions["fail_reason"] = billingResult.responseCode.toString()

                AppLogger.error(e.message ?: "billing failed", e)
                // Sent to Crashlytics as a non-fatal exception in addition to the local log.
                FirebaseCrashlytics.getInstance().recordException(e)
                val event = AnalyticsEventBuilder().apply {
                    if (viewModel.pendingPurchase?.isSeldenix == true) {
                        setEvent(GaBillingEvent.SELDENIX)
                        setLocation(GaBillingLocation.SELDENIX_NATIVE)
                        setElement(GaBillingElement.SELDENIX)
                    } else {
                        setEvent(GaBillingEvent.PURCHASE)
                        setElement(GaBillingElement.PURCHASE)
                    }
                    setAction(GaBillingAction.FAILURE)
                    setCustomDimens(customDimensions)
                }.build()

                viewModel.analytics.logEvent(event)

                // Read before pendingPurchase is cleared below, since the seldenix flag picks the
                // event name.
                val eventName =
                    if (viewModel.pendingPurchase?.isSeldenix == true) "seldenix_failure"
                    else "purchase_failure"

                viewModel.analytics.logFirebaseEvent(eventName)

                AppLogger.d("unknown error in purchase result ")
                // Cleared before UnknownErrorSender is launched, so at launch there is no pending
                // purchase.
                viewModel.pendingPurchase = null
                viewModel.scope.launch { UnknownErrorSender(viewModel).send() }
            }
        }
    }

    /**
     * Replaces the value of purchasesState with the given list after logging each purchase's
     * original JSON.
     */
    fun processPurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        AppLogger.d("processPurchases: ${purchases?.size} purchase(s)")
        purchases?.apply {
            forEach {
                AppLogger.d("processPurchases: purchase: ${it.originalJson})")
            }
        }

        purchases?.let {
            viewModel.purchasesState.value = it
        }
    }
}
