/*
 * Navigation directions for the global search action, carrying an optional query as the "query"
 * argument. Equality and hashCode depend only on that query.
 */
package app.binding2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class SearchStockAndAnalystDirections(
    val query: String?
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_global_searchStockAndAnalystFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and a null query is stored as null under the
            // key.
            val result = Bundle()
            result.putString("query", this.query)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }


        if (other !is SearchStockAndAnalystDirections) {
            return false
        }

        if (query != other.query) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return query?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionGlobalSearchStockAndAnalystFragment(query=$query)"
    }
}
