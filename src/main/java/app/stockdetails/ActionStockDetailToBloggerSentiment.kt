/*
 * Navigation action from the stock detail screen to the blogger sentiment screen; each read of
 * arguments builds a new Bundle holding the ticker under the key "ticker".
 */
package app.stockdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

internal data class ActionStockDetailToBloggerSentiment(public val ticker: String) : NavDirections {
    override val actionId: Int = R.id.action_stockDetailFragment_to_bloggerSentimentFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("ticker", this.ticker)
        return result
    }

    override fun toString(): String =
        "ActionStockDetailFragmentToBloggerSentimentFragment(ticker=$ticker)"
}
