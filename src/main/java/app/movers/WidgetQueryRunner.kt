package app.movers

/**
 * The movers widgets' request codes; each is also the StoreFileProvider selector of the
 * category's DataStore (4: top gainers, 6: top losers, any other: most active).
 */
object WidgetQueryRunner {
    const val REQUEST_CODE_TOP_GAINERS = 4
    const val REQUEST_CODE_TOP_LOSERS = 6
    const val REQUEST_CODE_MOST_ACTIVE = 8
}
