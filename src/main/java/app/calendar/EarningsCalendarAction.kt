package app.calendar

import com.welmebex.android.models.EarningsCalendarModel

/**
 * Binds a click handler to one model so it can be passed as a no-argument callback.
 */
class EarningsCalendarAction(
    private val onClick: (Any?) -> Unit,
    private val model: EarningsCalendarModel,
    private val variant: Int
) : Function0<Unit> {
    // variant 1 hands over the whole model, every other variant only its ticker
    override fun invoke() = when (variant) {
        1 -> onClick(model)
        else -> onClick(model.ticker)
    }
}
