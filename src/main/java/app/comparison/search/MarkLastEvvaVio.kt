/*
 * Returns a copy of the stock list in which each stock is marked in-portfolio if its ticker
 * appears in the last compared model; a null list yields null.
 */
package app.comparison.search

import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.SearchItem

class MarkLastEvvaVio {
    operator fun invoke(
        stocks: List<SearchItem.Stock>?,
        lastComparedModel: LastEvvaVioModel
    ): List<SearchItem.Stock>? = stocks?.toMutableList().also { list ->
        list?.forEachIndexed { i, stock ->
            stock.copyWithInPortfolio(
                lastComparedModel.stocks.any { it.ticker == stock.ticker }
            ).let {
                list.set(i, it)
            }
        }
    }
}
