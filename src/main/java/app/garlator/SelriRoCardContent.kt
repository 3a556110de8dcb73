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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.valtezo.ValteZoTradingListContent
import app.theme.Dimens
import app.theme.colorsPalette
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import filters2.FilterChipsRow
import kotlin.jvm.internal.Lambda

/**
 * Body of the analysts card: title, filter chips, table header, then a fixed-height list with a
 * loading overlay.
 */
class SelriRoCardContent(
    val viewModel: ResearchGarlaTorViewModel,
    val onTabSelected: (Any?) -> Unit,
    val onRowClick: (WelraRioItem) -> Unit
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {

    /**
     * @param scope A scope instance of [androidx.compose.foundation.layout.BoxScope]
     * @param composer A Composer instance
     * @param changed An integer as bit-flag representation of internal state
     * @return [kotlin.Unit]
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    289654083,
                    changed,
                    -1,
                    "com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment.FirmAnalystsCard.<anonymous> (ResearchGarlaTorFragment.kt:287)"
                )
            }
            Column {
                bodyText(
                    stringResource(
                        R.string.research_firms_analysts,
                        arrayOf<Any?>(viewModel.placeholder),
                        composer,
                        64
                    ),
                    Modifier
                        .padding(start = Dimens.startPadding),
                    0L,
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    508
                )
                Spacers.spacerXs(composer, 0)
                // Scrolls the chips sideways when they are wider than the screen.
                FilterChipsRow(
                    viewModel.items,
                    onTabSelected,
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState(0, composer, 0, 1)),
                    composer,
                    8,
                    0
                )
                Spacers.spacerXs(composer, 0)
                // The analyst column takes 38% of the row width.
                val columnWidth = .38f
                // The other 62% is split evenly: (1 − 0.38) / 2 = 0.31 each for average return and
                // success rate, so the weights add up to 1.0.
                val rankColumnWidth = ((1f - columnWidth) / 2)
                val rowHeight = 55.dp
                val stable = MaterialTheme.`$stable`
                TableHeader(
                    listOf(
                        TableColumn(stringResource(R.string.analyst, composer, 0), columnWidth),
                        TableColumn(
                            text = stringResource(R.string.average_return, composer, 0),
                            weight = rankColumnWidth,
                            align = TextAlign.Center
                        ),
                        TableColumn(
                            text = stringResource(R.string.success_rate, composer, 0),
                            weight = rankColumnWidth, endPadding = Dimens.endPadding,
                            align = TextAlign.Center
                        )
                    ),
                    Modifier
                        .background(MaterialTheme.colorsPalette(composer, stable).headerBackground),
                    null,
                    0f,
                    null,
                    composer,
                    0,
                    28
                )
                // Built once here and passed to every row, so all rows share one background.
                val listModifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorsPalette(composer, stable).listBackground)
                // Starts as null until the first emission, which is how the check below tells "not
                // loaded yet" apart from an empty list.
                val analystsState = viewModel.analysts.collectAsStateWithLifecycle(null, null, null, composer, 8, 7)
                // The list gets a fixed 500.dp height. TopCenter puts the progress indicator at
                // the top middle of that area.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(500.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Drawn before the indicator, so the Box stacks the indicator on top of the
                    // list.
                    LazyColumn(
                        Modifier.fillMaxSize(),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        ValteZoTradingListContent(
                            analystsState,
                            viewModel,
                            rankColumnWidth,
                            listModifier,
                            onRowClick,
                            rowHeight
                        ),
                        composer,
                        6,
                        254
                    )
                    // Loading indicator while the list is missing or still loading
                    composer.startReplaceableGroup(-2097581925)
                    // A null list means nothing has arrived yet. isLoading also shows the spinner
                    // while an older list is still visible.
                    if (analystsState.value == null || viewModel.isLoading.value) {
                        CircularProgressIndicator(
                            Modifier.padding(top = Dimens.loadingTopPadding),
                            AppUtils.loadingIndicatorColor(composer),
                            0f,
                            0L,
                            0,
                            composer,
                            0,
                            28
                        )
                    }
                    // Closed outside the if, so the group is balanced whether or not the spinner
                    // is shown.
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
