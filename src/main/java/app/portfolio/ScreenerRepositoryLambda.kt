/*
 * Runs CompanyDescriptionRoutine for the view model and ticker through e7.b_2.I and returns its
 * result.
 */
package app.portfolio

@Suppress("UNCHECKED_CAST")
suspend fun ScreenerRepositoryLambda(receiver: StockViewModel, ticker: String): ScreenerDetailsHolder? {
    return e7.b_2.I(jn.u0_2.c) {
        return@I CompanyDescriptionRoutine(receiver,
            ticker)
    }
}
