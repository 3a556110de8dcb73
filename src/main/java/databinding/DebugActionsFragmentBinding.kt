package databinding

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of debug_actions_fragment: the ScrollView root and the views DebugActionsBindFunction
 * looks up, in the order it passes them.
 */
class DebugActionsFragmentBinding(
    private val rootView: ScrollView,
    @JvmField val ivClose: ImageView,
    @JvmField val tvBaseUrl: TextView,
    @JvmField val tvCleanPopupDates: TextView,
    @JvmField val tvCopyFcmToken: TextView,
    @JvmField val tvCopyFirebaseAuthToken: TextView,
    @JvmField val tvCopyFirebaseInstallationID: TextView,
    @JvmField val tvDebugAnalytics: TextView,
    @JvmField val tvForecastEndDate: TextView,
    @JvmField val tvLoginWithUid: TextView,
    @JvmField val tvMediaConfigs: TextView,
    @JvmField val tvMediaEndDate: TextView,
    @JvmField val tvOverviewEndDate: TextView,
    @JvmField val tvPopupInfo: TextView,
    @JvmField val tvResetForecastsLimit: TextView,
    @JvmField val tvResetMediaLimit: TextView,
    @JvmField val tvResetOverviewLimit: TextView,
    @JvmField val tvResetStockAnalysisLimit: TextView,
    @JvmField val tvResetSurveys: TextView,
    @JvmField val tvStockAnalysisEndDate: TextView,
    @JvmField val tvUserSessionCount: TextView
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
