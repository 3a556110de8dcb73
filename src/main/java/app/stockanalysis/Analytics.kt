package app.stockanalysis

/**
 * A stock page tab that reports its own screen view to analytics for the current user, each time
 * the user's plan state is applied to it.
 */
interface Analytics {
    fun handleUser()
}
