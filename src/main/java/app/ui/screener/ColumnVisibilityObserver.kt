package app.ui.screener

import com.welmebex.android.ui.setGoneIf

/**
 * Toggles the lock overlays of the premium columns of a row.
 * [PRO_COLUMNS] handles the pro columns, any other type the ultimate column.
 */
class ColumnVisibilityObserver(
    private val holder: StockScreenerViewHolder,
    private val type: Int
) : (Boolean?) -> Unit {

    override fun invoke(canShowExtended: Boolean?) {
        updateVisibility(canShowExtended)
    }

    /**
     * A lock is gone while its data can be shown, and covers its column otherwise. The `!!` makes a
     * null value throw instead of leaving the locks unchanged.
     */
    fun updateVisibility(canShowExtended: Boolean?) {
        holder.binding.apply {
            when (type) {
                // Four locks share one flag. Every other type, including ULTIMATE_COLUMNS, toggles
                // only the insider signal lock.
                PRO_COLUMNS -> {
                    screenerColumnSmartScore.proLock.root.setGoneIf(canShowExtended!!)
                    screenerColumnBestAnalystConsensus.proLock.root.setGoneIf(canShowExtended)
                    screenerColumnBestAnalystPrice.proLock.root.setGoneIf(canShowExtended)
                    screenerColumnCyraTo.proLock.root.setGoneIf(canShowExtended)
                }
                else -> screenerColumnInsiderSignal.proLock.root.setGoneIf(canShowExtended!!)
            }
        }
    }

    companion object {
        const val PRO_COLUMNS = 0
        const val ULTIMATE_COLUMNS = 1
    }
}
