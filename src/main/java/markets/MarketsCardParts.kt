package markets

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.label.Formatters
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatInteger
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.formatPriceOrTinyValue
import java.time.LocalDate
import java.time.LocalDateTime

/*
 * The small pieces that the markets tab's cards share: the card title, the see-more link, the
 * table header, the open-tool (promotion) row and the upcoming-events previews.
 */

/** A markets card's title. */
@Composable
fun CardTitle(@StringRes titleRes: Int) {
    Text(stringResource(titleRes), Modifier.padding(horizontal = Dimens.cardPadding, vertical = Dimens.cardTitlePadding), style = AppTextStyles.heading3)
}

/** The link under a card's table that opens the whole list. */
@Composable
fun SeeMoreButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.see_all), color = AppUtils.accentColor()) }
}

/** A card's column titles, in the cards' horizontal padding. */
@Composable
fun MarketsTableHeader(columns: List<TableColumn>) {
    TableHeader(columns, Modifier.padding(horizontal = Dimens.rowHorizontalPadding))
}

/** The open-tool row's state: the tool is locked for the user's plan, and the row promotes it. */
enum class OpenToolState { LOCKED }

/**
 * A card's promotion of its whole tool: the label and a try-now link that runs onClickTrade. Shown
 * while shouldDisplay holds true or an OpenToolState; false or null hides it.
 */
@Composable
fun OpenToolRow(@StringRes label: Int, shouldDisplay: State<*>, onClickTrade: () -> Unit, modifier: Modifier) {
    val value = shouldDisplay.value
    if (value != true && value !is OpenToolState) return
    Row(modifier.fillMaxWidth().clickable(onClick = onClickTrade), verticalAlignment = Alignment.CenterVertically) {
        smallGreyText(stringResource(label), Modifier.weight(1f).padding(start = Dimens.rowHorizontalPadding), maxLines = 2)
        TextButton(onClick = onClickTrade) { Text(stringResource(R.string.try_now), color = AppUtils.accentColor()) }
    }
}

/** One upcoming event of the calendars card: a name with its subtitle, a value and a date, in the header's weights. */
@Composable
private fun CalendarPreviewRow(name: String, subtitle: String?, value: String, date: String, nameWeight: Float, valueWeight: Float, dateWeight: Float, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = Dimens.rowHorizontalPadding, vertical = Dimens.columnPadding), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(nameWeight)) {
            bodyText(name)
            if (subtitle != null) smallGreyText(subtitle)
        }
        bodyText(value, Modifier.weight(valueWeight), textAlign = TextAlign.Center)
        smallGreyText(date, Modifier.weight(dateWeight), textAlign = TextAlign.End, color = AppUtils.textBaseColor())
    }
}

private fun LocalDateTime?.previewDate() = this?.format(Formatters.monthDay) ?: "-"

/** An economic event: its name and market, the estimate, and its release (today's by the time). */
@Composable
fun EconomicCalendarPreview(event: EconomicCalendarModel, date: LocalDate, nameWeight: Float, valueWeight: Float, dateWeight: Float, modifier: Modifier) {
    val estimate = if (event.isPercent) event.estimateRelease.formatPercentChange() else event.estimateRelease.formatAmountOrNull(nullPlaceholder = "-")
    val release = event.releaseTime
    val time = if (release?.toLocalDate() == date) stringResource(R.string.time_today, release.format(Formatters.time)) else release.previewDate()
    CalendarPreviewRow(event.event, event.country?.let { stringResource(it.nameRes) }, estimate, time, nameWeight, valueWeight, dateWeight, modifier)
}

/** A company's earnings report: its ticker and name, the EPS forecast and the date. */
@Composable
fun EarningsCalendarPreview(item: EarningsCalendarModel, nameWeight: Float, valueWeight: Float, dateWeight: Float, modifier: Modifier) {
    CalendarPreviewRow(item.ticker, item.companyName, item.eps.formatAmountOrNull(item.currencyType, nullPlaceholder = "-"), item.date.previewDate(), nameWeight, valueWeight, dateWeight, modifier)
}

/** A dividend: the ticker and company, the amount and the date it is paid. */
@Composable
fun DividendsCalendarPreview(item: DividendsCalendarModel, nameWeight: Float, valueWeight: Float, dateWeight: Float, modifier: Modifier) {
    CalendarPreviewRow(item.ticker, item.companyName, item.amount.formatPriceOrTinyValue(item.currencyType), item.date.previewDate(), nameWeight, valueWeight, dateWeight, modifier)
}

/** An IPO: the ticker and company, the price with the shares offered, and the date. */
@Composable
fun IpoCalendarPreview(item: IPOCalendarModel, nameWeight: Float, valueWeight: Float, dateWeight: Float, modifier: Modifier) {
    val shares = item.shares?.formatInteger() ?: "-"
    CalendarPreviewRow(item.ticker ?: "-", item.companyName, item.price.formatAmount(item.currencyType) + " / " + shares, item.date.previewDate(), nameWeight, valueWeight, dateWeight, modifier)
}
