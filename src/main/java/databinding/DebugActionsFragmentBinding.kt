/*
 * Binds the debug actions screen to its ScrollView root. The constructor receives the close icon
 * and the labelled rows that DebugActionsBindFunction has already looked up. The remaining action
 * rows are found by id from that root while the binding is being built. requireViewById throws
 * when an id is absent, so a layout that lacks any of these rows fails as soon as the binding is
 * built, not later when the row is used.
 */
package databinding

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welmebex.android.R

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
    /**
     * Returns the same root view that the field lookups below search.
     */
    override fun getRoot(): ScrollView = rootView

    // The rows DebugActionsFragment wires, found by id in the same layout.
    @JvmField val forceCrasher: TextView = rootView.requireViewById<TextView>(R.id.forceCrasher)
    /**
     * Property initializers run in declaration order after the constructor has assigned rootView.
     * Construction therefore stops at the first row whose id the layout lacks.
     */
    @JvmField val forceAnr: TextView = rootView.requireViewById<TextView>(R.id.forceAnr)
    @JvmField val clearSettings: TextView = rootView.requireViewById<TextView>(R.id.clearSettings)
    @JvmField val allprefs: TextView = rootView.requireViewById<TextView>(R.id.allprefs)
    @JvmField val tvSessionCount: TextView = rootView.requireViewById<TextView>(R.id.tvSessionCount)
    @JvmField val clearPrefs: TextView = rootView.requireViewById<TextView>(R.id.clearPrefs)
    @JvmField val promotionsStatus: TextView = rootView.requireViewById<TextView>(R.id.promotionsStatus)
    @JvmField val resetLocalPromoBlocker: TextView = rootView.requireViewById<TextView>(R.id.resetLocalPromoBlocker)
    /**
     * Each lookup is assigned to a TextView field, so a row of another view class fails
     * construction with a ClassCastException.
     */
    @JvmField val resetOverviewData: TextView = rootView.requireViewById<TextView>(R.id.resetOverviewData)
    @JvmField val resetForecastData: TextView = rootView.requireViewById<TextView>(R.id.resetForecastData)
    @JvmField val _100s: TextView = rootView.requireViewById<TextView>(R.id._100s)
    @JvmField val minimizeApp: TextView = rootView.requireViewById<TextView>(R.id.minimizeApp)
    @JvmField val leak: TextView = rootView.requireViewById<TextView>(R.id.leak)
    @JvmField val audiences: TextView = rootView.requireViewById<TextView>(R.id.audiences)
    /**
     * This is the last lookup; once it succeeds, every row declared in this class has a non-null
     * view.
     */
    @JvmField val plaidStage: TextView = rootView.requireViewById<TextView>(R.id.plaidStage)
}
