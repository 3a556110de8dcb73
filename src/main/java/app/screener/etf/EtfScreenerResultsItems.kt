/*
 * Draws one row of the ETF screener results list: a fixed, clickable first cell, a fade strip,
 * then the remaining column cells in a horizontally scrolling row, followed by a divider. The
 * screen builds one instance per list item and calls it right away with the item's index. A column
 * that carries lock info shows either its real cell or a lock cell, depending on the passed State.
 */
package app.screener.etf

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.welmebex.android.models.PlanFeatureTab
import app.ui.elements.ListDivider
import com.welmebex.android.models.EtfScreenerModel
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import filters2.ComposableCell
import filters2.HeaderRow
import filters2.ProLockCell

/**
 * Holds everything one row needs; the scroll state and the fade modifier are passed in so that
 * every row shares them.
 */
internal class EtfScreenerResultsItems(
    private val items: LazyPagingItems<EtfScreenerModel>,
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val onTickerClicked: (EtfScreenerModel) -> Unit,
    private val header: HeaderRow,
    private val filterChips: List<HeaderRow>,
    private val isLoading: State<Boolean>,
    private val viewModel: EtfScreenerViewModel,
    private val onPremiumClicked: (PlanFeatureTab) -> Unit

) {
    /**
     * Reads the model at index, so the list must already hold a loaded item there.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The !! throws if paging still has a null placeholder at this position.
        val model = items[index]!!

        Row(horizontalArrangement = Arrangement.Start) {
            // Tapping the first cell reports the whole model, not just that cell.
            Row(
                modifier = Modifier.clickable { onTickerClicked(model) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (model.fieldList[0] as ComposableCell).Content(header.bodyModifier)
            }

            // With the screen's modifier this is the 8dp gradient strip between the fixed cell and
            // the scrolled cells.
            Spacer(modifier)

            // Because every row gets the same ScrollState, scrolling any row moves the columns of
            // all rows together.
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start
            ) {
                // Column i of the definitions draws fieldList[i], so fieldList needs at least as
                // many entries as filterChips, and each entry must be a ComposableCell.
                filterChips.forEachIndexed { i, chip ->
                    // the first column is drawn in the fixed part of the row
                    if (i != 0) {
                        val cell = model.fieldList[i] as ComposableCell
                        val body = chip.bodyModifier

                        val lock = chip.lockInfo
                        // A locked column shows real data while the State is true, and a lock cell
                        // otherwise.
                        if (lock != null && isLoading.value) {
                            cell.Content(body)
                        } else if (lock != null) {
                            // The click handler comes before the column's body modifier in the
                            // chain, and the chip and callback are handed to the view model.
                            val proLockModifier = Modifier.clickable {
                                viewModel.onFilterPremiumClicked(
                                    chip,
                                    onPremiumClicked
                                )
                            }.then(body)
                            ProLockCell(proLockModifier)
                        } else {
                            cell.Content(body)
                        }
                    }
                }
            }
        }

        ListDivider()
    }
}
