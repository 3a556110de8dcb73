package app.garlator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chart2.expertPerformanceTable
import app.chart2.performanceTableHeader
import app.ui.elements.Spacers
import app.ui.elements.addSpanStyle
import app.ui.elements.annotatedSmallGreyText
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import kotlin.jvm.internal.Lambda

/**
 * Firm performance section: the performance table with a bold-highlighted info line, or a no-data
 * message when nothing can be shown.
 */
class ExpertMainDataContent(
    val viewModel: ResearchGarlaTorViewModel
) : Lambda<Unit>(4), Function4<ColumnScope, () -> Unit, Composer, Int, Unit> {

    /**
     * @param scope A scope instance of [androidx.compose.foundation.layout.ColumnScope]
     * @param onHeaderClick A function reference
     * @param composer A Composer instance
     * @param changed An integer as bit-flag representation of internal state
     * @return [kotlin.Unit]
     */
    override fun invoke(scope: ColumnScope, onHeaderClick: () -> Unit, composer: Composer, changed: Int) {
        var sp = changed
        // When the caller left these flags unset, they are worked out here by comparing scope and
        // onHeaderClick with the last composition. The result decides whether the body can be
        // skipped.
        if (changed and 0xe == 0x0) {
            sp = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        if (changed and 0x70 == 0x0) {
            sp = sp or if (composer.changedInstance(onHeaderClick)) 0x20 else 0x10
        }
        if ((sp and 0x2db xor 0x92 != 0x0) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1041497983,
                    sp,
                    -1,
                    "com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment.ResearchFirmContent.<anonymous> (ResearchGarlaTorFragment.kt:218)"
                )
            }
            val topPerformerData by viewModel.performanceState.collectAsStateWithLifecycle(
                null,
                null,
                null,
                composer,
                8,
                7
            )
            // No rank and no success rate: show a no-data message instead of the table
            if ((topPerformerData.rank == null) && (topPerformerData.successRate == null)) {
                composer.startReplaceableGroup(769607270)
                // Horizontal alignment is only available inside ColumnScope. The same modifier
                // centres both the icon and the message.
                val modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                Spacers.spacerM(composer, 0)
                Icon(
                    painterResource(R.drawable.ic_data_alert, composer, 0),
                    null,
                    modifier,
                    AppUtils.textBaseColor(composer),
                    composer,
                    56,
                    0
                )
                Spacers.spacerXs(composer, 0)
                bodyText(
                    stringResource(R.string.firm_no_data, arrayOf<Any?>(topPerformerData.name), composer, 64),
                    modifier,
                    0L,
                    TextAlign.Center,
                    0,
                    Int.MAX_VALUE,
                    null,
                    null,
                    null,
                    composer,
                    196608,
                    468
                )
                Spacers.spacerM(composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(769608124)
                // Shifts the change flags for onHeaderClick down into the slot the header expects
                // for its first argument.
                performanceTableHeader(sp shr 0x3 and 0xe, composer, topPerformerData.name, onHeaderClick)
                expertPerformanceTable(topPerformerData, viewModel.type, composer, 0)
                Spacers.spacerXs(composer, 0)
                // The builder below calls stringResource and reads composition locals, so it runs
                // inside its own group.
                composer.startReplaceableGroup(769608369)
                val infoText = buildAnnotatedString {
                    val period = stringResource(R.string.period_1_year, composer, 0)
                    val noBenchmark = stringResource(R.string.no_benchmark, composer, 0)
                    // Period and benchmark are formatted into one sentence, so the two bold spans
                    // can be found inside it.
                    val details = stringResource(
                        R.string.expert_rating_details_with_args,
                        arrayOf<Any?>(period, noBenchmark),
                        composer,
                        64
                    )
                    append(details)
                    val style = SpanStyle(color = AppUtils.textBaseColor(composer), fontWeight = FontWeight.Bold)
                    // Bolding works by finding the inserted text within details, so both strings
                    // must appear in the formatted result exactly as passed.
                    addSpanStyle(period, details, style, 0)
                    addSpanStyle(noBenchmark, details, style, 0)
                }
                composer.endReplaceableGroup()
                annotatedSmallGreyText(
                    infoText,
                    null,
                    null,
                    0L,
                    0,
                    Int.MAX_VALUE,
                    null,
                    0L,
                    null,
                    null,
                    composer,
                    196608,
                    990
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
