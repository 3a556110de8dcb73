package app.portfolio.db

/**
 * Both fields are non-null; equality compares ticker and path together.
 */
data class TaldaDorEntity(
    val ticker: String,
    val path: String
)
