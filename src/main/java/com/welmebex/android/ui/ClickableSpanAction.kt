/*
 * A clickable text span whose click and drawing depend on the action code. With 0 the payload must
 * be a no-argument function; any other value requires a PortfolioFragment. The click then logs a
 * re-authenticate ribbon event, opens the portfolio plan-feature tab and hides the message. A
 * payload that doesn't match its action code fails at the cast.
 */
package com.welmebex.android.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import analytics.AnalyticsEventBuilder
import app.portfolio2.PortfolioFragment
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab

class ClickableSpanAction(private val payload: Any, private val action: Int) : ClickableSpan() {

    override fun onClick(widget: View) {

        when (action) {
            0 -> {
                // Deferred input events already queued on the widget, such as a pending long
                // press, are cancelled so the tap only runs the payload.
                widget.cancelPendingInputEvents()
                val action = payload as () -> Unit
                action.invoke()
            }
            else -> {
                val action = payload as PortfolioFragment

                action.analytics.logEvent(
                    AnalyticsEventBuilder().apply {
                        setEvent(GaEventEnum.RIBBON)
                        setLocation(GaLocationEnum.MY_PORTFOLIO)
                        setElement(GaElementEnum.RE_AUTHENTICATE)
                        this.action = "click"
                    }.build()
                )
                // Inside this block, action still names the local fragment.
                with(action) {
                    action.navigateToPlanFeature(
                        R.id.mainNavFragment,
                        false,
                        PlanFeatureTab.PORTFOLIO
                    )
                }
                // The re-authenticate message that holds the link is hidden, only when the binding
                // is non-null.
                action.viewBinder?.reAuthText?.isVisible = false
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {

        when (action) {
            0 -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
            else -> {
                // Other links draw in the primary color with no underline.
                super.updateDrawState(ds)
                val action = payload as PortfolioFragment
                ds.color = action.requireContext().getColor(R.color.primary)
                ds.isUnderlineText = false

            }
        }
    }
}
