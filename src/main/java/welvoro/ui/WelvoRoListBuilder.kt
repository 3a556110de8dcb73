/*
 * Fills the trending lazy list from stocksState as it stands when invoke runs. A non-null empty
 * list gives one no-data item, a null list gives nothing, and otherwise each stock becomes a row
 * keyed by its ticker, with banner items placed between rows unless showBannerState is true. The
 * click, filter and banner callbacks are passed on and never called here.
 */
package welvoro.ui

import androidx.compose.material.ThresholdConfig

import androidx.compose.material.DismissDirection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ipc.ComposeUtils
import app.stockdetails.technicals.MultiLambda
import app.theme.Dimens
import app.ui.elements.ListDivider
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import java.time.LocalDateTime

internal class WelvoRoListBuilder(
    private val stocksState: State<List<TrendingItem.Stock>?>,
    private val onStockClick: (String) -> Unit,
    private val viewModel: WelvoRoViewModel,
    private val headerContent: @Composable RowScope.() -> Unit,
    private val modifier: Modifier,
    private val updateTime: LocalDateTime,
    private val itemSpacing: Float,
    private val progressState: MutableFloatState,
    private val onFilterChange: (String) -> Unit,
    private val showBannerState: State<Boolean>,
    private val bannerAction: () -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(scope: LazyListScope) {
        // The state is read once, so both branches work on the same list.
        val stocksList = stocksState.value
        if (stocksList != null && stocksList.isEmpty()) {
            scope.item(
                key = "noData",
                contentType = "noData"
            ) {
                with(NoStocksItemContent.instance) { invoke() }
            }
        } else {
            // The safe call makes a null list add no items, unlike an empty list, which shows the
            // message.
            stocksList?.forEachIndexed { index, stock ->
                scope.item(
                    key = stock.ticker,
                    contentType = "listItem"
                ) {
                    // TrendingStockItem returns a lambda that is run at once with this
                    // LazyItemScope; onStockClick is handed over as the dismiss callback.
                    TrendingStockItem(
                        stock,
                        onDismissed = onStockClick,
                        index,
                        viewModel,
                        MultiLambda.dismissThreshold as (DismissDirection) -> ThresholdConfig,
                        headerContent,
                        modifier,
                        updateTime,
                        itemSpacing,
                        progressState,
                        onFilterChange
                    )(this)
                }
                // A banner follows the fifth stock and then every eighth one
                if (!showBannerState.value && (index == 4 || (index - 4) % 8 == 0)) {
                    // With showBannerState false, banners follow indices 4, 12 and 20; for index
                    // 0, (0 - 4) % 8 is -4 in Kotlin, so no banner comes before the fifth stock.
                    scope.item(
                        key = ComposeUtils.concatInt("banner", index),
                        contentType = "banner",
                    ) {
                        TrendingProBanner(
                            guidelineOffset = 0.8f,
                            onBannerClick = bannerAction,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = Dimens.horizontalPadding,
                                    vertical = Dimens.verticalPadding
                                )
                        )
                        // The divider belongs to the banner item, so it scrolls and disappears
                        // together with the banner.
                        ListDivider()
                    }
                }
            }
        }
    }
}
