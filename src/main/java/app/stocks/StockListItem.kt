package app.stocks

/** A stock row of a list, known by its ticker (a click on the row hands the ticker on). */
data class StockListItem(val ticker: String)
