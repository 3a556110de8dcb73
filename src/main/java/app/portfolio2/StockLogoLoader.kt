/*
 * Sets a stock's logo on an ImageView. It asks the repository first and builds a fallback drawable
 * from the ticker only when the repository returns null.
 */
package app.portfolio2

import android.widget.ImageView
import com.welmebex.android.ui.getPrefixBeforeColon
import app.portfolio.StockMarker
import images.loadFallbackDrawable
import kotlinx.coroutines.CoroutineScope

class StockLogoLoader(
    private val repository: StockMarker,
    private val ticker: String,
    private val imageView: ImageView,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var drawable = repository.getLogo(ticker)

        if (drawable == null) {
            // The fallback text comes from getPrefixBeforeColon on the ticker and is drawn in the
            // shared default logo colour.
            val textPrefix = ticker.getPrefixBeforeColon()
            drawable = loadFallbackDrawable(textPrefix, imageView.context, LogoDefaults.defaultColor)
        }

        // setImageDrawable touches the view, so this must run on the main thread.
        imageView.setImageDrawable(drawable)
    }
}
