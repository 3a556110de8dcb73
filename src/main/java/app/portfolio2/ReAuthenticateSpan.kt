/*
 * A clickable text span that logs a re-authenticate ribbon click on the portfolio screen, opens
 * HeadlessPlaidFragment for an initial import and hides the notification text. It is drawn in the
 * primary colour with no underline.
 */
package app.portfolio2

import analytics.AnalyticsEventBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import analytics.AnalyticsEvent
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.plaid.HeadlessPlaidFragment

class ReAuthenticateSpan(
    private val fragment: PortfolioFragment
) : ClickableSpan() {

    public override fun onClick(widget: View): Unit {
        val analytics = fragment.analytics
        val eventBuilder = AnalyticsEventBuilder()
        eventBuilder.setEvent(GaEventEnum.RIBBON)
        eventBuilder.setLocation(GaLocationEnum.MY_PORTFOLIO)
        eventBuilder.setElement(GaElementEnum.RE_AUTHENTICATE)
        eventBuilder.eventAction = "click"
        // The click is logged before the fragment is shown.
        AppUtils.logEvent(analytics, eventBuilder.build())

        // Unlike PlaidImportSpan, this passes the companion explicitly and does not set the
        // awaiting-import flag.
        HeadlessPlaidFragment.Companion.showHeadlessFragmentDefault(
            HeadlessPlaidFragment.Companion,
            fragment.childFragmentManager,
            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
        )

        val gearHolder = fragment.getBinding()
        val tvPlaidNotification = gearHolder?.tvPlaidNotification

        // Skipped when getBinding returns null. The import fragment has already been requested at
        // this point.
        tvPlaidNotification?.setVisibility(View.GONE)
    }

    public override fun updateDrawState(ds: TextPaint): Unit {
        super.updateDrawState(ds)
        ds.color = fragment.requireContext().getColor(R.color.primary)
        // The underline is cleared after super has applied the default link styling, so super must
        // run first.
        ds.isUnderlineText = false
    }
}
