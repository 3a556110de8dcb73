/*
 * Sets a stock row's avatar image. It uses the logo provider's logo for the full ticker when there
 * is one; otherwise it builds a fallback drawable from the ticker's part before the colon, in the
 * default logo color.
 */
package app.portfolio2

import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.getPrefixBeforeColon
import images.loadFallbackDrawable

suspend fun loadStockLogo(
    adapter: PortfolioBasicAdapter, row: SimpleStockRow, holder: PortfolioStockViewHolder
) {
    var logo = adapter.logoProvider.getLogo(
        row.ticker
    )

    // No logo available: build a placeholder drawable from the symbol instead
    if (logo == null) {
        val symbol = row.ticker.getPrefixBeforeColon()
        logo = loadFallbackDrawable(
            symbol, holder.itemView.context, LogoDefaults.defaultColor
        )
    }
    holder.binding.avatar.setImageDrawable(logo)
}
