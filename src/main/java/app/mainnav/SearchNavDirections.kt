/*
 * Describes navigation from the main nav screen to the stock and analyst search screen. It passes
 * an optional query under the query key, in a Bundle rebuilt on each read.
 */
package app.mainnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class SearchNavDirections(val query: String?): NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_searchStockAndAnalystFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("query", this.query)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchNavDirections) return false

        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        // A null query hashes as 0, which matches equals, since equals treats two null queries as
        // equal.
        return query?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionMainNavFragmentToSearchStockAndAnalystFragment(query=$query)"
    }
}
