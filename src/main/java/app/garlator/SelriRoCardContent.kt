/*
 * Lays out the analysts card: a title built from the view model's placeholder, a horizontally
 * scrollable row of filter chips from the view model's items, a three-column table header, and a
 * fixed-height list of experts fed by the view model's experts flow. Chip selection and row clicks
 * go straight to the callbacks given to the constructor. A progress indicator is drawn over the
 * list while the experts value is still null or the view model reports loading.
 */
package app.garlator

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.valtezo.ValteZoTradingListContent
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import filters2.FilterChipsRow

class SelriRoCardContent(
    val viewModel: ResearchGarlaTorViewModel,
    val onTabSelected: (Any?) -> Unit,
    val onRowClick: (ExpertParcel) -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        Column {
            bodyText(
                stringResource(R.string.research_firms_analysts, viewModel.placeholder),
                Modifier.padding(start = Dimens.startPadding)
            )
            Spacers.spacerXs()
            FilterChipsRow(
                viewModel.items,
                onTabSelected,
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            )
            Spacers.spacerXs()
            // The analyst column takes 38% of the width and the two numeric columns split the
            // rest: (1 - 0.38) / 2 = 0.31 each. So 0.38 + 0.31 + 0.31 fills the full width.
            val columnWidth = .38f
            val rankColumnWidth = ((1f - columnWidth) / 2)
            // Row height reaches the list content as a plain float (55f) through value, which
            // drops the dp type.
            val rowHeight = 55.dp
            TableHeader(
                listOf(
                    TableColumn(stringResource(R.string.analyst), columnWidth),
                    TableColumn(
                        stringResource(R.string.average_return),
                        rankColumnWidth,
                        textAlign = TextAlign.Center
                    ),
                    TableColumn(
                        stringResource(R.string.success_rate),
                        rankColumnWidth,
                        paddingHor = Dimens.endPadding,
                        textAlign = TextAlign.Center
                    )
                ),
                Modifier.background(MaterialTheme.customColorsPalette.tableHeaderBackground)
            )
            val listModifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
            // Collected with lifecycle awareness, so the list stops receiving updates while the
            // lifecycle is below STARTED.
            val analystsState = viewModel.expertsFlow.collectAsStateWithLifecycle()
            // The box gives the lazy list a fixed 500 dp height and aligns the overlaid spinner to
            // the top centre.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(500.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // The list state is cast to State<List<Any>?> to fit ValteZoTradingListContent.
                // The cast is unchecked, so the flow's element type is not verified here.
                @Suppress("UNCHECKED_CAST")
                LazyColumn(
                    Modifier.fillMaxSize(),
                    content = ValteZoTradingListContent(
                        analystsState as State<List<Any>?>,
                        viewModel,
                        rankColumnWidth,
                        listModifier,
                        onRowClick,
                        rowHeight.value
                    )
                )
                // Drawn after the list inside the same box, so the spinner sits on top of it. A
                // null value means the flow has not produced a list yet.
                if (analystsState.value == null || viewModel.isLoading.value) {
                    CircularProgressIndicator(
                        Modifier.padding(top = Dimens.loadingTopPadding),
                        AppUtils.accentColor()
                    )
                }
            }
        }
    }
}
