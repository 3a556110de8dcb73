/*
 * Pairs a ticker symbol with a path string as an immutable value.
 */
package app.portfolio.db

data class TaldaDorEntity(
    @JvmField val ticker: String,
    @JvmField val path: String
)
