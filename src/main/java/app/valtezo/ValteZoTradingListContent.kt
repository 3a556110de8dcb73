/*
 * Fills a lazy list from a State holding either ValteZoTradingModel rows (kind 0, first
 * constructor) or WelraRioItem rows (kind 1, second constructor). Both constructors write into the
 * same untyped fields, and invoke casts each field back to the type that its kind stored. Getting
 * a constructor and a kind out of step would fail those casts at run time. Each branch emits one
 * placeholder item when the list is empty, or else one keyed item per element.
 */
package app.valtezo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.dp
import app.lanvora.WelraRioLambda
import app.garlator.AnalystItemContent
import app.garlator.NoDataItemLambda
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ValteZoTradingModel
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import java.time.LocalDateTime

/**
 * Makes the list UI; either the [ValteZoTradingModel] list; or the [WelraRioItem] list
 */
@OptIn(ExperimentalMaterialApi::class)
class ValteZoTradingListContent : (LazyListScope) -> Unit {

    /**
     * Set to 0 or 1 by the constructors. invoke treats any value other than 0 as the second
     * constructor's layout.
     */
    private val kind: Int
    private val items: State<List<Any>?>
    // The loading state (kind 0) or the firm profile view model (kind 1)
    private val state: Any?
    private val function1: (Any?) -> Unit
    /**
     * In kind 0 the three widths go positionally to InsiderTradingRow. In kind 1, width1 and
     * width2 become horizontalPadding and verticalPadding, and width3 becomes the spacing in dp.
     */
    private val width1: Float
    private val width2: Float
    private val research: (Any?) -> Unit
    private val width3: Float
    // The current time (kind 0) or the row modifier (kind 1)
    private val loadingState: Any?

    @Suppress("UNCHECKED_CAST")
    constructor(
        items: State<List<Any>?>,
        state: MutableState<LoadingState>,
        time: LocalDateTime,
        onClick: (Nothing) -> Unit,
        onSelect: (Nothing) -> Unit
    ) {
        this.kind = 0
        this.items = items
        this.state = state
        this.function1 = onClick as (Any?) -> Unit
        // The kind 0 values 0.37, 0.33 and 0.29999998 add up to about 1.0.
        this.width1 = 0.37f
        this.width2 = 0.33f
        this.research = onSelect as (Any?) -> Unit
        this.width3 = 0.29999998f
        this.loadingState = time
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        items: State<List<Any>?>,
        viewModel: ResearchGarlaTorViewModel,
        width2: Float,
        modifier: Modifier,
        onClick: (Nothing) -> Unit,
        width3: Float
    ) {
        this.kind = 1
        this.items = items
        this.state = viewModel
        // In kind 1, function1 is always WelraRioLambda. The caller's onClick is stored in
        // research instead.
        this.function1 = WelraRioLambda.lambda9 as (Any?) -> Unit
        // Only width1 is fixed in kind 1; width2 and width3 come from the caller.
        this.width1 = 0.38f
        this.width2 = width2
        this.research = onClick as (Any?) -> Unit
        this.width3 = width3
        this.loadingState = modifier
    }

    override fun invoke(lazyListScope: LazyListScope) {
        when (this.kind) {
            0 -> {
                // Kind 0 requires a non-null list value and throws if items.value is null.
                val items = this.items.value!!
                // The no-stocks placeholder is shown only for an empty list whose loading state is
                // NONE. An empty list in any other state emits no items at all.
                if (items.isEmpty() && (state as MutableState<*>).value == LoadingState.NONE) {
                    lazyListScope.item(content = NoStocksLambda)
                } else {
                    items.forEach { item ->
                        item as ValteZoTradingModel
                        // item.id becomes the lazy key, and lazy list keys must be unique, so two
                        // rows sharing an id would fail.
                        lazyListScope.item(
                            key = item.id
                        ) {
                            InsiderTradingRow(
                                item, width1, width2, width3,
                                loadingState as LocalDateTime,
                                function1,
                                research
                            )
                        }
                    }
                }
            }
            else -> {
                // Unlike kind 0, a null list here simply emits nothing.
                val items = this.items.value
                // An empty list emits only the noData item, since the loop below has nothing to
                // add.
                if (items?.isEmpty() == true) {
                    lazyListScope.item(
                        key = "noData",
                        contentType = "noData",
                        content = NoDataItemLambda
                    )
                }
                items?.forEachIndexed { index, item ->
                    item as WelraRioItem
                    // contentType "expert" keeps these rows apart from the "noData" item for
                    // reuse.
                    lazyListScope.item(
                        key = item.expertId,
                        contentType = "expert"
                    ) {
                        // AnalystItemContent returns a composable that takes the item scope, so it
                        // is called immediately with this; the item's index is passed along as
                        // itemIndex.
                        AnalystItemContent(
                            welraRioItem = item,
                            itemIndex = index,
                            viewModel = state as ResearchGarlaTorViewModel,
                            dismissThresholds = function1 as (DismissDirection) -> ThresholdConfig,
                            horizontalPadding = width1,
                            verticalPadding = width2,
                            modifier = loadingState as Modifier,
                            onItemClick = research,
                            spacing = width3.dp
                        )(this)
                    }
                }
            }
        }
    }
}
