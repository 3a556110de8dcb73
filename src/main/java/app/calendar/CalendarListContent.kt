/*
 * Builds the items of a lazy list from one of two sources: a State holding calendar models, or a
 * plain list of CyraToStockItem. The class implements Function1<LazyListScope, Unit>, so an
 * instance can be passed wherever lazy list content is expected, and invoke emits the items. Both
 * sources share three states: null shows a progress item, empty shows a no-data item, and
 * otherwise one keyed, typed item is added per entry. Calendar entries are dispatched by runtime
 * model type to CalendarItemContent or SimpleCalendarItemContent, and stocks are rendered through
 * StockItemLazyContent.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import cyrato.StockItemLazyContent
import com.welmebex.android.R
import com.welmebex.android.models.CalendarModel
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.IPOCalendarModel
import kotlin.jvm.functions.Function1

// variant 0 lists calendar entries, variant 1 lists hedge fund stocks
class CalendarListContent private constructor(
    private val variant: Int,
    private val items: State<List<CalendarModel>?>?,
    private val cyraToStocks: List<CyraToStockItem>?,
    private val onClick: ((CalendarModel) -> Unit)?,
    private val onObviTiaItemClick: ((CalendarModel) -> Unit)?,
    private val onMyExpertClick: ((CalendarModel) -> Unit)?,
    private val onStockClick: ((CyraToStockItem) -> Unit)?,
    private val onStockExpertClick: ((CyraToStockItem) -> Unit)?,
    private val modifier: Modifier,
    private val swipeModifier: Modifier?
) : Function1<LazyListScope, Unit> {

    /**
     * Calendar variant. The onObviTiaItemClick argument becomes the dividend row's secondary
     * click, and onMyExpertClick becomes the earnings row's secondary click.
     */
    constructor(
        items: State<List<CalendarModel>?>,
        onClick: (CalendarModel) -> Unit,
        onObviTiaItemClick: (CalendarModel) -> Unit,
        modifier: Modifier,
        onMyExpertClick: (CalendarModel) -> Unit
    ) : this(0, items, null, onClick, onObviTiaItemClick, onMyExpertClick, null, null, modifier, null)

    /**
     * Stock form: here modifier comes first, and onClick and onMyExpertClick are stored as
     * onStockClick and onStockExpertClick.
     */
    constructor(
        modifier: Modifier,
        swipeModifier: Modifier,
        cyraToStocks: List<CyraToStockItem>?,
        onClick: (CyraToStockItem) -> Unit,
        onMyExpertClick: (CyraToStockItem) -> Unit
    ) : this(1, null, cyraToStocks, null, null, null, onClick, onMyExpertClick, modifier, swipeModifier)

    override fun invoke(p1: LazyListScope) { with (p1) {
        val modifier = modifier

        if (variant == 0) {
            val items = items!!

            // items.value is read inside the list content, so the emitted items follow the State,
            // and a later non-null value replaces the progress item.
            if (items.value == null) {
                itemProgress()
            } else if (items.value!!.isEmpty()) {
                noDataItem(R.string.no_data_available)
            } else {
                // These are non-null because only the calendar constructor sets variant 0 and
                // supplies all three callbacks.
                val onClick = onClick!!
                val onObviTiaItemClick = onObviTiaItemClick!!
                val onStockNameClick = onMyExpertClick!!

                // Model types not matched below add no item. Dividend, earnings and economic rows
                // are keyed by list index, for example 0, 1 and 2. Lazy list keys must be unique,
                // and an Int key never equals a String key, so index keys cannot clash with
                // holiday or IPO keys.
                items.value?.forEachIndexed { index, model ->
                    when (model) {
                        is DividendsCalendarModel -> {
                            item(key = index, contentType = "dividends") {
                                with(CalendarItemContent(model, onClick, onObviTiaItemClick, modifier, 0)) {
                                    renderItem()
                                }
                            }
                        }

                        is EarningsCalendarModel -> {
                            item(key = index, contentType = "earnings") {
                                with(CalendarItemContent(model, onClick, onStockNameClick, modifier, 1)) {
                                    renderItem()
                                }
                            }
                        }

                        is EconomicCalendarModel -> {
                            item(key = index, contentType = "economic") {
                                with(SimpleCalendarItemContent(model, modifier, 0)) {
                                    renderItem()
                                }
                            }
                        }

                        is HolidaysCalendarModel -> {
                            // The key joins holiday and date with no separator, so it stays unique
                            // only while no two entries produce the same combined text.
                            item(key = "${model.holiday}${model.date}", contentType = "holiday") {
                                with(SimpleCalendarItemContent(model, modifier, 1)) {
                                    renderItem()
                                }
                            }
                        }

                        is IPOCalendarModel -> {
                            // IPO rows are keyed by ticker alone, so each ticker may appear only
                            // once in the list.
                            item(key = model.ticker, contentType = "ipo") {
                                with(SimpleCalendarItemContent(model, modifier, 2)) {
                                    renderItem()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val cyraToStocks = cyraToStocks

            if (cyraToStocks == null) {
                itemProgress()
            } else if (cyraToStocks.isEmpty()) {
                noDataItem(R.string.no_data_available)
            } else {
                // These are non-null because only the stock constructor sets variant 1 and
                // supplies both callbacks.
                val onStockClick = onStockClick!!
                val onStockExpertClick = onStockExpertClick!!
                // Falls back to the empty Modifier, which adds nothing, when no swipe modifier was
                // stored.
                val swipeModifier = swipeModifier ?: Modifier

                for (stock in cyraToStocks) {
                    // Keyed by ticker, so tickers must be unique within cyraToStocks.
                    item(key = stock.ticker, contentType = "stock") {
                        // The expert callback gets a String from StockItemLazyContent, ignores it,
                        // and passes the whole stock to onStockExpertClick.
                        with(StockItemLazyContent(stock, onStockClick, modifier, { _: String -> onStockExpertClick(stock) }, swipeModifier)) {
                            Content()
                        }
                    }
                }
            }
        }
    }}
}
