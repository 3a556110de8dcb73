/*
 * Wraps one calendar or filter header call as a (Composer, Int) function, so it can be handed over
 * and run later with a composer. Each of the two public constructors fills the same untyped
 * fields, and invoke casts them back to the types the chosen mode needs. The filters constructor
 * always sets mode 0 and stores its selection callback in the modifier field. The model
 * constructor takes the mode from its caller.
 */
package app.insiders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welmebex.android.models.CalendarModel
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.IPOCalendarModel
import markets.DividendsCalendarPreview
import markets.EarningsCalendarPreview
import markets.IpoCalendarPreview

/**
 * Mode 0 draws the filters header from a list and a selection callback;
 * modes 1, 2 and any other draw the dividends, earnings and IPO calendar previews.
 */
class CalendarLambda private constructor(
    private val mode: Int,
    private val model: Any,
    private val startPadding: Float,
    private val endPadding: Float,
    private val bottomPadding: Float,
    private val modifier: Any,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the mode as the last argument, and the model's runtime type must match it: mode 2, for
     * example, needs an EarningsCalendarModel, or the cast in invoke throws ClassCastException.
     */
    constructor(
        model: CalendarModel,
        startPadding: Float,
        endPadding: Float,
        bottomPadding: Float,
        modifier: Modifier,
        changedFlags: Int,
        mode: Int
    ) : this(mode, model, startPadding, endPadding, bottomPadding, modifier, changedFlags)

    /**
     * Stores onSelected in the modifier field, which mode 0 later casts to (Int) -> Unit.
     */
    constructor(
        filters: List<*>,
        onSelected: Function1<*, *>,
        startPadding: Float,
        endPadding: Float,
        bottomPadding: Float,
        changedFlags: Int
    ) : this(0, filters, startPadding, endPadding, bottomPadding, onSelected, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Any mode other than 0, 1 or 2, such as 3 or -1, falls through to the IPO preview, so its
        // model must be an IPOCalendarModel.
        when (mode) {
            0 -> FiltersHeader(
                model as List<*>,
                modifier as (Int) -> Unit,
                startPadding,
                endPadding,
                bottomPadding,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            1 -> DividendsCalendarPreview(
                model as DividendsCalendarModel,
                startPadding,
                endPadding,
                bottomPadding,
                modifier as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            2 -> EarningsCalendarPreview(
                model as EarningsCalendarModel,
                startPadding,
                endPadding,
                bottomPadding,
                modifier as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> IpoCalendarPreview(
                model as IPOCalendarModel,
                startPadding,
                endPadding,
                bottomPadding,
                modifier as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

}
