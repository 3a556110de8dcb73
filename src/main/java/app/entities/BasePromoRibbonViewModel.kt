package app.entities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.deferred.ViewActionLambda
import app.util.AppUtils
import analytics.AnalyticsEvent
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PromoRibbonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.AnalyticsTracker

/**
 * Ribbon logic shared by PlusRibbonViewModel and ProRibbonViewModel.
 */
abstract class BasePromoRibbonViewModel(
    val analytics: AnalyticsTracker
) : ViewModel() {
    /**
     * Set to true by trackClick and trackView and never reset in this class.
     */
    val clicked = MutableStateFlow(false)
    /**
     * Set only by trackViewOnce, so each view model instance logs at most one view event.
     */
    var tracked = false

    abstract fun getRibbonConfig(): PromoRibbonConfig

    fun trackClick(location: GaLocationEnum) {
        val builder = androidx.compose.material.a_2.i(AnalyticsEvent.Companion)
        builder.setEvent(GaEventEnum.RIBBON)
        builder.setLocation(location)
        builder.setElement(getRibbonConfig().gaElementActionClick)
        builder.eventAction = "click"
        val event = builder.build()
        AppUtils.logEvent(analytics, event)
        clicked.value = true
    }

    /**
     * Calls with visible false never set tracked, so the first visible call still logs.
     */
    fun trackViewOnce(visible: Boolean, location: GaLocationEnum) {
        if (visible && !tracked) {
            val builder = androidx.compose.material.a_2.i(AnalyticsEvent.Companion)
            builder.setEvent(GaEventEnum.RIBBON)
            builder.setLocation(location)
            builder.setElement(getRibbonConfig().gaElementView)
            builder.eventAction = "view"
            val event = builder.build()
            AppUtils.logEvent(analytics, event)
            tracked = true
        }
    }

    /**
     * Logs with the close element and action "view". Like trackClick, it sets clicked to true.
     */
    fun trackView(location: GaLocationEnum) {
        val builder = androidx.compose.material.a_2.i(AnalyticsEvent.Companion)
        builder.setEvent(GaEventEnum.RIBBON)
        builder.setLocation(location)
        builder.setElement(getRibbonConfig().gaElementClose)
        builder.eventAction = "view"
        val event = builder.build()
        AppUtils.logEvent(analytics, event)
        clicked.value = true
    }

    abstract fun observeVisibility(
        location: GaLocationEnum,
        owner: LifecycleOwner,
        timeElapsed: Boolean,
        block: ViewActionLambda
    )
}
