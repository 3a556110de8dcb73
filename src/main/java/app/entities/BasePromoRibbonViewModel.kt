/*
 * Holds the analytics behaviour shared by promo ribbons. Subclasses supply a PromoRibbonConfig,
 * and each tracking method builds a RIBBON event from one of that config's element fields plus a
 * location given by the caller. It then logs the event through the injected AnalyticsTracker. A
 * click or a close sets clicked to true, while view logging is guarded by tracked. Subclasses
 * implement observeVisibility to pass visibility changes on to a caller's block.
 */
package app.entities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.AnalyticsEventBuilder
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PromoRibbonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.AnalyticsTracker

/**
 * Ribbon logic shared by PlusRibbonViewModel and ProRibbonViewModel.
 */
abstract class BasePromoRibbonViewModel(
    val analytics: AnalyticsTracker
) : ViewModel() {
    /**
     * Set to true by both trackClick and trackView; nothing shown here resets it to false.
     */
    val clicked = MutableStateFlow(false)
    /**
     * Once true, trackViewOnce logs nothing more for the life of this view model.
     */
    var tracked = false

    abstract val ribbonConfig: PromoRibbonConfig

    fun trackClick(location: GaLocationEnum) {
        val builder = AnalyticsEventBuilder()
        builder.setEvent(GaEventEnum.RIBBON)
        builder.setLocation(location)
        builder.setElement(ribbonConfig.gaElementActionClick)
        builder.setAction(GaActionEnum.CLICK)
        val event = builder.build()
        analytics.logEvent(event)
        clicked.value = true
    }

    /**
     * For example, calls with visible false, true, true log exactly one event, on the second call;
     * a hidden ribbon never consumes the one allowed view.
     */
    fun trackViewOnce(visible: Boolean, location: GaLocationEnum) {
        if (visible && !tracked) {
            val builder = AnalyticsEventBuilder()
            builder.setEvent(GaEventEnum.RIBBON)
            builder.setLocation(location)
            builder.setElement(ribbonConfig.gaElementView)
            builder.setAction(GaActionEnum.VIEW)
            val event = builder.build()
            analytics.logEvent(event)
            tracked = true
        }
    }

    /**
     * Logs the config's close element with a VIEW action and marks clicked just as a click does.
     */
    fun trackView(location: GaLocationEnum) {
        val builder = AnalyticsEventBuilder()
        builder.setEvent(GaEventEnum.RIBBON)
        builder.setLocation(location)
        builder.setElement(ribbonConfig.gaElementClose)
        builder.setAction(GaActionEnum.VIEW)
        val event = builder.build()
        analytics.logEvent(event)
        clicked.value = true
    }

    abstract fun observeVisibility(
        location: GaLocationEnum,
        owner: LifecycleOwner,
        timeElapsed: Boolean,
        block: (Boolean) -> Unit
    )
}
