/*
 * Binds the debug actions screen by finding each required child view of the inflated root by id
 * and passing them, with the root as a ScrollView, into a DebugActionsFragmentBinding. Lookups run
 * in a fixed order inside one run block; the first lookup that yields null leaves the block, and
 * the id last recorded is turned into a resource name for the error thrown.
 */
package app.debug

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.welmebex.android.R.id as ResourceIds
import databinding.DebugActionsFragmentBinding

/**
 * Used as a plain function from root view to binding, so callers can pass the object wherever a
 * (View) -> DebugActionsFragmentBinding is expected.
 */
object DebugActionsBindFunction : (View) -> DebugActionsFragmentBinding {
    override fun invoke(view: View): DebugActionsFragmentBinding {
        // Holds the id being looked up, so a missing view can be named in the error
        var id = ResourceIds.ivClose
        // return@run only leaves this block, not invoke, so any missing view falls through to the
        // error below; a full set of views returns from invoke at the constructor call.
        run {
            // ivClose is checked first, so id already starts at its value and needs no assignment
            // before this lookup.
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, ResourceIds.ivClose) ?: return@run
            // Each id is stored before its lookup, so when a lookup fails id already names that
            // view; for example, if tvBaseUrl is absent, id is set to it here, the next line
            // returns null, and the error names tvBaseUrl.
            id = ResourceIds.tvBaseUrl
            val tvBaseUrl = ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvBaseUrl) ?: return@run
            id = ResourceIds.tvCleanPopupDates
            val tvCleanPopupDates =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvCleanPopupDates) ?: return@run
            id = ResourceIds.tvCopyFcmToken
            val tvCopyFcmToken =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvCopyFcmToken) ?: return@run
            id = ResourceIds.tvCopyFirebaseAuthToken
            val tvCopyFirebaseAuthToken =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvCopyFirebaseAuthToken) ?: return@run
            id = ResourceIds.tvCopyFirebaseInstallationID
            val tvCopyFirebaseInstallationID =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvCopyFirebaseInstallationID)
                    ?: return@run
            id = ResourceIds.tvDebugAnalytics
            val tvDebugAnalytics =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvDebugAnalytics) ?: return@run
            id = ResourceIds.tvForecastEndDate
            val tvForecastEndDate =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvForecastEndDate) ?: return@run
            id = ResourceIds.tvLoginWithUid
            val tvLoginWithUid =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvLoginWithUid) ?: return@run
            id = ResourceIds.tvMediaConfigs
            val tvMediaConfigs =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvMediaConfigs) ?: return@run
            id = ResourceIds.tvMediaEndDate
            val tvMediaEndDate =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvMediaEndDate) ?: return@run
            id = ResourceIds.tvOverviewEndDate
            val tvOverviewEndDate =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvOverviewEndDate) ?: return@run
            id = ResourceIds.tvPopupInfo
            val tvPopupInfo = ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvPopupInfo) ?: return@run
            id = ResourceIds.tvResetForecastsLimit
            val tvResetForecastsLimit =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvResetForecastsLimit) ?: return@run
            id = ResourceIds.tvResetMediaLimit
            val tvResetMediaLimit =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvResetMediaLimit) ?: return@run
            id = ResourceIds.tvResetOverviewLimit
            val tvResetOverviewLimit =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvResetOverviewLimit) ?: return@run
            id = ResourceIds.tvResetStockAnalysisLimit
            val tvResetStockAnalysisLimit =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvResetStockAnalysisLimit) ?: return@run
            id = ResourceIds.tvResetSurveys
            val tvResetSurveys =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvResetSurveys) ?: return@run
            id = ResourceIds.tvStockAnalysisEndDate
            val tvStockAnalysisEndDate =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvStockAnalysisEndDate) ?: return@run
            id = ResourceIds.tvUserSessionCount
            val tvUserSessionCount =
                ViewBindings.findChildViewById<TextView>(view, ResourceIds.tvUserSessionCount) ?: return@run
            // The root is cast, not looked up, so a root that is not a ScrollView throws
            // ClassCastException rather than the missing-view error.
            return DebugActionsFragmentBinding(
                view as ScrollView, ivClose, tvBaseUrl,
                tvCleanPopupDates, tvCopyFcmToken, tvCopyFirebaseAuthToken, tvCopyFirebaseInstallationID,
                tvDebugAnalytics, tvForecastEndDate, tvLoginWithUid, tvMediaConfigs, tvMediaEndDate,
                tvOverviewEndDate, tvPopupInfo, tvResetForecastsLimit, tvResetMediaLimit,
                tvResetOverviewLimit, tvResetStockAnalysisLimit, tvResetSurveys, tvStockAnalysisEndDate,
                tvUserSessionCount
            )
        }
        // getResourceName gives the full package:type/entry form of the id, which is what appears
        // in the message.
        val unwrappedId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(unwrappedId))
    }
}
