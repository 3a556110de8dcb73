/*
 * Wraps a visibility callback: each Boolean received is reported to the once-only view tracking
 * when trackEvent is set, then forwarded unchanged.
 */
package app.entities

import com.welmebex.android.analytics.GaLocationEnum

class PromoFieldMapper(
    private val trackEvent: Boolean,
    private val target: BasePromoRibbonViewModel,
    private val location: GaLocationEnum,
    private val callback: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (trackEvent) {
            target.trackViewOnce(p1, location)
        }
        callback.invoke(p1)
    }
}
