/*
 * Shows the daily top gainers and losers screen: a title bar with back navigation, a two-tab
 * switcher, a three-column table header, and a lazy list of movers with a loading spinner over it.
 * It reads three flows from the view model: the selected tab index, a pair of mover lists, and a
 * loading flag. Each is collected with lifecycle awareness, so the screen recomposes when any of
 * them changes. The tab index picks which half of the pair is listed.
 */
package galroro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.ui.galroro.GalroRoViewModel
import app.theme.Dimens
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.DefaultTabsRowSimple
import app.ui.toolbar.titleBar
import app.util.AppUtils
import app.ui.lambda.SwitchLambda
import filters2.HorizontalDivider
import app.ratings.ui.RatingsLazyListBuilder

@Composable
fun GalroRoScreen(viewModel: GalroRoViewModel, onTickerClicked: (String) -> Unit, goBack: () -> Unit) {
    // The column weights are fractions of the row width and sum to 1; the price-change column
    // takes the remainder, 1 − 0.45 − 0.33 = 0.22.
    val companyColumnSize = 0.45f
    val priceColumnSize = 0.33f
    val priceChangeColumnSize = 1f - companyColumnSize - priceColumnSize

    // The tab index is 0 for the first label (gainers) and 1 for the second (losers); the switcher
    // reads it to mark the active tab.
    val selectedTab = viewModel.fromLosersState.collectAsStateWithLifecycle()
    val moversState = viewModel.state.collectAsStateWithLifecycle()
    val isLoading = viewModel.loadingState.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        titleBar(stringResource(R.string.top_daily_gainers_losers_title), goBack)

        Spacers.spacerS()

        // The tab row is fixed at 250 dp wide; a tab change is passed to SwitchLambda, built from
        // the view model and 6.
        DefaultTabsRowSimple(
            listOf(stringResource(R.string.daily_top_gainers), stringResource(R.string.daily_top_losers)),
            selectedTab,
            { SwitchLambda(viewModel, 6).invoke(it) },
            Modifier.width(250.dp)
        )

        // The header columns reuse the same weights that are passed down to the list rows, so
        // headings line up with the cells below.
        val companyColumn = TableColumn(stringResource(R.string.company), companyColumnSize)
        val priceColumn = TableColumn(
            stringResource(R.string.price),
            priceColumnSize,
            Dimens.priceColumnPadding,
            TextAlign.Start
        )
        val priceChangeColumn = TableColumn(
            stringResource(R.string.price_change),
            priceChangeColumnSize,
            Dimens.priceChangePadding,
            TextAlign.End
        )
        val tableCols = listOf(companyColumn, priceColumn, priceChangeColumn)

        Spacers.spacerXs()

        HorizontalDivider()
        TableHeader(tableCols)
        HorizontalDivider()

        // Tab 0 shows the first list of the pair; any other index shows the second.
        val list = if (selectedTab.value == 0) moversState.value.first else moversState.value.second
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The list content is built from the chosen movers, the loading state and the
            // price-change weight, and each click value is cast to String before it reaches
            // onTickerClicked.
            LazyColumn(
                content = RatingsLazyListBuilder(
                        list,
                        isLoading,
                        priceChangeColumnSize,
                        { onTickerClicked(it as String) }
                )
            )

            // The spinner is drawn inside the same Box after the list, so it sits over the list's
            // top centre rather than replacing it.
            if (isLoading.value) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = Dimens.progressTopPadding),
                    color = AppUtils.accentColor()
                )
            }
        }
    }
}
