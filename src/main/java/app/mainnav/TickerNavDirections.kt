/*
 * Describes navigation from the main nav screen to the index page. It passes the required ticker
 * name under the tickerName key, in a Bundle rebuilt on each read.
 */
package app.mainnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class TickerNavDirections(val tickerName: String): NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_indexPageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tickerName", this.tickerName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickerNavDirections) return false

        if (tickerName != other.tickerName) return false

        return true
    }

    override fun hashCode(): Int {
        // tickerName cannot be null, so its hash is used with no null fallback, and equality
        // depends on the ticker name alone.
        return tickerName.hashCode()
    }

    override fun toString(): String {
        return "ActionMainNavFragmentToIndexPageFragment(tickerName=$tickerName)"
    }
}
