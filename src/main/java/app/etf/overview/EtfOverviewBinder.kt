/*
 * Exposes StockDetailBinding.bind as a singleton function value that takes a View and returns its
 * binding.
 */
package app.etf.overview

import android.view.View
import app.databinding.StockDetailBinding

object EtfOverviewBinder: (View) -> StockDetailBinding {
    override fun invoke(view: View): StockDetailBinding {
        return StockDetailBinding.bind(view)
    }
}
