/*
 * Composable rows that each render one entry of the dividend, earnings, economic, holiday or IPO
 * calendar lists. Four of the five rows start with CalendarDateCountryRow, a right-aligned date
 * and flag header, then show a title line and a detail line built from the model passed in. The
 * dividend and earnings rows pass the whole item to caller-supplied lambdas on ticker and chart
 * taps, so any navigation stays with the caller. The rows keep no state of their own, and many
 * missing values render as "-".
 */
package app.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.AppUtils.accentColor
import app.util.AppUtils.successGreenColor
import app.util.AppUtils.textBaseColor
import app.util.AppUtils.textGreyColor
import app.icons.rememberBarChartIcon
import app.label.Formatters
import app.theme.Dimens
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.ui.countryFlagRes
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatInteger
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.formatPriceOrTinyValue
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Right-aligned header of a date and an optional flag. A null time shows "-", and the date is
 * formatted with Formatters.mediumDate, so only the day is shown. Callers inside a Column pass
 * Modifier.align(Alignment.End) so this header sits at the right while the rest of the row stays
 * left.
 */
@Composable
fun CalendarDateCountryRow(
    time: LocalDateTime?,
    country: Country?,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        smallGreyText(
            text = time?.format(Formatters.mediumDate) ?: "-",
            color = textBaseColor()
        )

        Spacers.spacerXxs()

        // Null when there is no country, and the flag image is then left out instead of taking up
        // empty space.
        val flag = country?.let { it.countryFlagRes() }
        if (flag != null) {
            Image(
                modifier = Modifier.size(12.dp),
                painter = painterResource(id = flag),
                contentDescription = null,
            )
        }
    }
}

/**
 * Dividend entry in three lines: the date and market header, the company name with its ticker, and
 * the amount with a chart button. Tapping the name or the chart button calls the matching lambda
 * with this item.
 */
@Composable
fun DividendCalendarRow(
    item: DividendsCalendarModel,
    onTickerClicked: (DividendsCalendarModel) -> Unit,
    onChartClicked: (DividendsCalendarModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Modifier.align is available here only because this call sits in the Column's scope; it
        // moves just this header to the end.
        CalendarDateCountryRow(
            time = item.date,
            country = item.market,
            modifier = Modifier.align(Alignment.End)
        )

        Spacers.spacerXxs()

        // Only the name-and-ticker row is clickable, so a tap on the amount line does not reach
        // onTickerClicked.
        Row(
            modifier = Modifier.clickable {
                onTickerClicked(item)
            },
            horizontalArrangement = Arrangement.Start
        ) {

            bodyText(text = item.companyName)
            Spacers.spacerXxs()
            bodyText(text = "(${item.ticker})")
        }

        Spacers.spacerXxs()

        Row(verticalAlignment = Alignment.CenterVertically) {

            smallGreyText(text = stringResource(R.string.dividends_amount))

            Spacers.spacerXxs()

            // The amount is formatted in the item's own currency through formatPriceOrTinyValue.
            smallGreyText(
                text = item.amount.formatPriceOrTinyValue(
                    item.currencyType
                ),
                color = textBaseColor()
            )

            Spacers.spacerXxs()

            // Read once so both icons below share the same tint.
            val chartTint = accentColor()

            // The bar-chart icon and the dropdown arrow form one tap target for onChartClicked.
            Row(
                modifier = Modifier.clickable {
                    onChartClicked(item)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = rememberBarChartIcon(),
                    contentDescription = null,
                    tint = chartTint
                )

                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    tint = chartTint
                )
            }
        }
    }
}

/**
 * Earnings entry with the same layout and callbacks as the dividend row. Only the detail label and
 * value differ: it shows the consensus EPS forecast instead of a dividend amount.
 */
@Composable
fun EarningsCalendarRow(
    item: EarningsCalendarModel,
    onTickerClicked: (EarningsCalendarModel) -> Unit,
    onChartClicked: (EarningsCalendarModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CalendarDateCountryRow(
            time = item.date,
            country = item.market,
            modifier = Modifier.align(Alignment.End)
        )

        Spacers.spacerXxs()

        Row(
            modifier = Modifier.clickable {
                onTickerClicked(item)
            },
            horizontalArrangement = Arrangement.Start
        ) {

            bodyText(text = item.companyName)
            Spacers.spacerXxs()
            bodyText(text = "(${item.ticker})")
        }

        Spacers.spacerXxs()

        Row(verticalAlignment = Alignment.CenterVertically) {

            smallGreyText(text = stringResource(R.string.consensus_eps_forecast))

            Spacers.spacerXxs()

            // A null EPS shows "-" through the nullPlaceholder argument instead of an empty value.
            smallGreyText(
                text = item.eps.formatAmountOrNull(item.currencyType, nullPlaceholder = "-"),
                color = textBaseColor()
            )

            Spacers.spacerXxs()

            val chartTint = accentColor()

            Row(
                modifier = Modifier.clickable {
                    onChartClicked(item)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = rememberBarChartIcon(),
                    contentDescription = null,
                    tint = chartTint
                )

                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    tint = chartTint
                )
            }
        }
    }
}

/**
 * Economic-event entry that builds its own header instead of using CalendarDateCountryRow. The
 * header holds impact icons, a divider, a relative release time and a flag. Below it come the
 * event name and the actual, estimate and previous figures. It takes no click callbacks.
 */
@Composable
fun EconomicCalendarRow(item: EconomicCalendarModel, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The painter is loaded once and reused for all three impact icons.
            val icon = painterResource(id = R.drawable.ic_bullish)

            // Impact is shown as three icons, highlighted up to the impact level
            for (i in 1..3) {

                // With an impact value of 2, icons 1 and 2 are green and icon 3 is grey. A value
                // of 0 or below greys all three, and 3 or above turns all three green.
                val tint = if (item.impact.value < i) {
                    textGreyColor()
                } else {
                    successGreenColor()
                }

                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = icon,
                    contentDescription = null,
                    tint = tint
                )
            }

            Spacers.spacerXxs()

            // A thin vertical bar, 14dp tall, that separates the impact icons from the release
            // time.
            Divider(
                modifier = Modifier.size(width = Dimens.dividerWidth, height = 14.dp),
                color = textBaseColor()
            )

            Spacers.spacerXxs()

            // LocalDate.now() is read during composition in the system default zone. A row
            // labelled today keeps that label past midnight until it is composed again.
            val text = when (val time = item.releaseTime) {
                null -> "-"
                else -> {
                    when {
                        // A release timed 09:30 on the current day shows the time_today string
                        // filled with 09:30 as formatted by Formatters.time.
                        time.toLocalDate() == LocalDate.now() -> {
                            stringResource(R.string.time_today, time.format(Formatters.time))
                        }

                        // A release dated the previous day gets the time_yesterday string with
                        // only the clock time.
                        time.toLocalDate() ==
                            LocalDate.now().minusDays(1) -> stringResource(
                            R.string.time_yesterday,
                            time.format(Formatters.time)
                        )

                        else -> time.format(Formatters.dateTime)
                    }
                }
            }

            smallGreyText(
                text = text,
                color = textBaseColor()
            )

            Spacers.spacerXxs()

            val flag = item.country?.let { it.countryFlagRes() }
            if (flag != null) {
                Image(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(
                        id = flag
                    ),
                    contentDescription = null,
                )
            }
        }

        bodyText(text = item.event)

        Spacers.spacerXxs()

        // isPercent picks the format for all three figures together. Only the non-percent path
        // passes "-" as the placeholder for a null value.
        val prev = if (item.isPercent) {
            item.previousRelease.formatPercentChange()
        } else {
            item.previousRelease.formatAmountOrNull(
                nullPlaceholder = "-"
            )
        }

        val act = if (item.isPercent) {
            item.actualRelease.formatPercentChange()
        } else {
            item.actualRelease.formatAmountOrNull(
                nullPlaceholder = "-"
            )
        }

        val est = if (item.isPercent) {
            item.estimateRelease.formatPercentChange()
        } else {
            item.estimateRelease.formatAmountOrNull(
                nullPlaceholder = "-"
            )
        }

        // The figures appear in the order actual, estimate, previous. Each label and value are
        // placed side by side with no spacer between them.
        Row(
            horizontalArrangement = Arrangement.Start
        ) {

            smallGreyText(text = stringResource(R.string.economic_act))
            smallGreyText(
                text = act,
                color = textBaseColor()
            )

            smallGreyText(text = stringResource(R.string.economic_est))

            smallGreyText(
                text = est,
                color = textBaseColor()
            )

            smallGreyText(text = stringResource(R.string.economic_prev))
            smallGreyText(
                text = prev,
                color = textBaseColor()
            )
        }
    }
}

/**
 * Holiday entry showing the date and market header, the holiday name and a status line. The status
 * line reads either partial hours or closed.
 */
@Composable
fun HolidaysCalendarRow(item: HolidaysCalendarModel, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CalendarDateCountryRow(
            time = item.date,
            country = item.market,
            modifier = Modifier.align(Alignment.End)
        )

        Spacers.spacerXxs()

        bodyText(text = item.holiday)

        Spacers.spacerXxs()

        // Partial-hours text is used only when partialDay is set and the market's hasProfile is
        // true. Even then only US, UK and CANADA have their own strings. For example, a partial
        // day on any other market with hasProfile, or on any market without it, shows the closed
        // status.
        val status = if (item.partialDay && item.market.hasProfile) {
            when (item.market) {
                Country.US -> stringResource(R.string.us_holiday_partial_hours)
                Country.UK -> stringResource(R.string.uk_holiday_partial_hours)
                Country.CANADA -> stringResource(R.string.canada_holiday_partial_hours)
                else -> stringResource(R.string.holiday_status_closed)
            }
        } else {
            stringResource(R.string.holiday_status_closed)
        }

        smallGreyText(
            text = status,
            color = textBaseColor()
        )
    }
}

/**
 * IPO entry with the date and market header, an optional company name with the ticker, and the
 * price and share count. Unlike the dividend and earnings rows it takes no click callbacks.
 */
@Composable
fun IpoCalendarRow(item: IPOCalendarModel, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CalendarDateCountryRow(
            time = item.date,
            country = item.market,
            modifier = Modifier.align(Alignment.End)
        )

        Spacers.spacerXxs()

        Row(horizontalArrangement = Arrangement.Start) {

            // When companyName is null, only the ticker is shown, with no leading spacer.
            item.companyName?.let {
                bodyText(text = it)
                Spacers.spacerXxs()
            }

            // The ticker is grey here, while the dividend and earnings rows show it in the default
            // body colour.
            bodyText(text = "(${item.ticker})", color = textGreyColor())
        }

        Spacers.spacerXxs()

        Row(horizontalArrangement = Arrangement.Start) {

            smallGreyText(text = stringResource(R.string.ipo_price))
            // The price is formatted with the item's currency through formatAmount, which takes no
            // placeholder argument.
            smallGreyText(
                text = item.price.formatAmount(
                    item.currencyType
                ),
                color = textBaseColor()
            )

            smallGreyText(text = stringResource(R.string.ipo_shares))
            // A null share count shows "-"; otherwise the count is formatted by formatInteger.
            smallGreyText(
                text = item.shares?.let {
                    it.formatInteger()
                } ?: "-",
                color = textBaseColor()
            )
        }
    }
}
