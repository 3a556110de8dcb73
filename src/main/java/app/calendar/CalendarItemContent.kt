/*
 * Wraps either a calendar model with two click callbacks or an ObviTiaItem with two float states,
 * and turns it into a composable row through one of two scope extensions. The private primary
 * constructor holds the fields of both forms, and each public constructor fills one set and leaves
 * the other null. renderItem is for lazy list items and swipe is for a Row; each one force-unwraps
 * the fields that its own constructor set, so calling the other one throws.
 */
package app.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import app.obvitia.ObviTiaRow
import app.ui.elements.ListDivider
import com.welmebex.android.models.CalendarModel
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.ObviTiaItem

/**
 * Which rows are valid depends on the constructor used. A calendar-model instance is only for
 * renderItem, and a ObviTiaItem instance (variant 2) is only for swipe.
 */
class CalendarItemContent private constructor(
    private val variant: Int,
    val model: Any,
    val onClick: ((CalendarModel) -> Unit)?,
    val onSecondaryClick: ((CalendarModel) -> Unit)?,
    val modifier: Modifier?,
    val onObviTiaItemClick: ((ObviTiaItem) -> Unit)?,
    val offsetX: MutableFloatState?,
    val maxOffset: MutableFloatState?
) {

    // variant 0 renders a dividends row, variant 1 an earnings row
    constructor(
        model: CalendarModel,
        onClick: (CalendarModel) -> Unit,
        onSecondaryClick: (CalendarModel) -> Unit,
        modifier: Modifier,
        variant: Int
    ) : this(variant, model, onClick, onSecondaryClick, modifier, null, null, null)

    // content shown inside a swipe-to-dismiss row
    constructor(
        item: ObviTiaItem,
        onObviTiaItemClick: (ObviTiaItem) -> Unit,
        offsetX: MutableFloatState,
        maxOffset: MutableFloatState
    ) : this(2, item, null, null, null, onObviTiaItemClick, offsetX, maxOffset)

    @Composable
    fun RowScope.swipe() {
        // floatValue is read during composition, so the start and end paddings follow offsetX and
        // maxOffset whenever those states change.
        ObviTiaRow(
            item = model as ObviTiaItem,
            startPadding = offsetX!!.floatValue,
            endPadding = maxOffset!!.floatValue,
            onClick = onObviTiaItemClick!!
        )
    }

    @Composable
    fun LazyItemScope.renderItem() {
        // Any variant other than 0 takes the earnings branch, so a variant-2 instance would fail
        // its cast here rather than reach a third case.
        when (variant) {
            0 -> {
                DividendCalendarRow(model as DividendsCalendarModel, onClick!!, onSecondaryClick!!, modifier!!)
                ListDivider()
            }

            else -> {
                EarningsCalendarRow(model as EarningsCalendarModel, onClick!!, onSecondaryClick!!, modifier!!)
                ListDivider()
            }
        }
    }
}
