/*
 * Renders a screen that lists upcoming events from the view model as a two-column table: a title
 * bar with back navigation, a fixed header, then one row per event or a placeholder when the list
 * is empty. UpcomingEventsScreen collects the event list and passes the same two column weights to
 * both the header and each UpcomingEventsRow, so header and cells line up. Each row shows the
 * ticker and company on the left and the event kind and date on the right, and forwards taps to
 * the caller's onRowClick.
 */
package upcomingevents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.label.Formatters
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.disableableBodyText
import app.ui.elements.noDataText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.models.UpcomingEventEntity
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.ui.toolbar.titleBar

/**
 * The caller supplies the weights so that the cells line up with the header columns of the same
 * screen.
 */
@Composable
fun UpcomingEventsRow(
    item: UpcomingEventEntity,
    firstWeight: Float,
    secondWeight: Float,
    onRowClick: (UpcomingEventEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = item.isValid) { onRowClick(item) }
            .padding(horizontal = Dimens.padding, vertical = Dimens.padding),
        horizontalArrangement = Arrangement.Start,
        ) {
        Column(
            Modifier
                .weight(firstWeight)
                .padding(end = Dimens.padding),
            verticalArrangement = Arrangement.Top,
        ) {
            disableableBodyText(item.ticker, item.isValid)
            smallGreyText(item.companyName)
        }

        Column(
            Modifier.weight(secondWeight),
            verticalArrangement = Arrangement.Top,
        ) {
            // Any type other than EARNINGS is labelled and coloured as an ex-dividend date, so a
            // new event type would fall into the else branch. The pair holds the label text and
            // its colour.
            val typeObj = if (item.type == UpcomingEventEntity.Type.EARNINGS) {
                stringResource(R.string.earnings_release) to
                        MaterialTheme.customColorsPalette.ultimateAccent
            } else {
                stringResource(R.string.ex_dividend_date) to
                        MaterialTheme.customColorsPalette.lightBlue
            }

            bodyText(typeObj.first, color = typeObj.second)
            smallGreyText(Formatters.mediumDate.format(item.date))
        }
    }
}

@Composable
fun UpcomingEventsScreen(
    viewModel: PortfolioViewModel,
    onRowClick: (UpcomingEventEntity) -> Unit,
    goBack: () -> Unit
) {
    val modifier = Modifier
        .fillMaxHeight()
    Column(
        modifier,
        verticalArrangement = Arrangement.Top
    ) {
        titleBar(
            stringResource(R.string.upcoming_events),
            goBack
        )

        // The row width is split 0.6 to 0.4. Because col3Weight is derived as 1 minus col2Weight,
        // changing col2Weight keeps the two weights summing to 1.
        val col2Weight = 0.6f
        val col3Weight = 1 - col2Weight

        TableHeader(
            listOf(
                TableColumn(
                    stringResource(R.string.company_name),
                    weight = col2Weight
                ),
                TableColumn(
                    stringResource(R.string.event_and_date),
                    weight = col3Weight,
                    paddingHor = Dp.Hairline
                )     ,
            ),
            modifier = Modifier
                .shadow(Dimens.padding)
                .background(MaterialTheme.customColorsPalette.tableHeaderBackground)
        )

        // Collection follows the lifecycle, pausing while the screen is below the started state.
        // Reading state.value recomposes this block whenever a new list is emitted.
        val state = viewModel.upcomingEvents.collectAsStateWithLifecycle()
        if (state.value.isNotEmpty()) {
            // Rows are composed lazily, only for the items that are visible.
            LazyColumn {
                items(state.value) { item ->
                    UpcomingEventsRow(item, col2Weight, col3Weight, onRowClick)
                }
            }
        } else {
            // For an empty list, a spacer and a centred no-data message take the place of the
            // table body; the header stays visible.
            Spacer(modifier = Modifier.height(Dimens.spacing))

            noDataText(
                stringResource(R.string.no_upcoming_events),
                Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}
