/*
 * Draws the custom date range option of a calendar period filter. It reads the model's custom
 * period and selected period flows, and the row counts as selected when the selected period is a
 * CUSTOM value. Tapping the row copies the current custom period into selectedPeriod. The
 * underlined set date text instead passes the model to dialogCallbacks.onCustomDateClicked. The
 * row shows the start and end as month and day, plus a check mark when selected.
 */
package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.label.Formatters
import app.theme.Dimens
import app.ui.elements.Spacers
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.models.CustomPeriodFilterUiModel

@Composable
fun CustomPeriodItem(
    filterModel: CustomPeriodFilterUiModel,
    dialogCallbacks: CalendarFilterDialogCallbacks
) {
    val customPeriod = filterModel.customPeriod.collectAsStateWithLifecycle()
    // This is only a type check, so any CUSTOM value marks the row selected, whatever its dates.
    val isSelected = filterModel.selectedPeriod.collectAsStateWithLifecycle().value is CalendarCustomPeriods.CUSTOM

    val clickableModifier = Modifier
        .height(46.dp)
        .clickable {
            // Writes the latest custom range into selectedPeriod. When that value is CUSTOM, the
            // next recomposition turns isSelected true.
            filterModel.selectedPeriod.value = customPeriod.value
        }
        .padding(horizontal = Dimens.large)

    Row(
        modifier = clickableModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(R.string.custom),
            color = if (isSelected) AppUtils.accentColor() else AppUtils.textBaseColor()
        )
        Spacers.spacerS()

        // Both ends use the same month-day formatter, and the date_range string joins them into
        // one label.
        val starting = Formatters.monthDay.format(customPeriod.value.startingDate)
        val ending = Formatters.monthDay.format(customPeriod.value.endingDate)


        Text(
            text = stringResource(R.string.date_range, starting, ending),
        )

        Spacers.spacerS()

        // This text has its own clickable, which handles the tap itself, so tapping it opens the
        // date dialog without selecting the row.
        Text(
            text = stringResource(R.string.set_date),
            modifier = Modifier.clickable { dialogCallbacks.onCustomDateClicked(filterModel) },
            color = AppUtils.accentColor(),
            textDecoration = TextDecoration.Underline,
        )

        // The weighted spacer takes the leftover width and pushes the check mark to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // The check has no content description, so only the coloured custom label marks the
        // selection for accessibility.
        if (isSelected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = AppUtils.accentColor()
            )
        }
    }
}
