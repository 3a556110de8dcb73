package images

import android.widget.ImageView
import app.portfolio.StockMarker
import app.portfolio2.StockLogoLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the stock's logo in this view, loaded in [scope]: the stored logo, else a placeholder
 * drawn from the ticker.
 */
fun ImageView.loadLogo(ticker: String, scope: CoroutineScope, marker: StockMarker) {
    scope.launch { StockLogoLoader(marker, ticker, this@loadLogo)(this) }
}
