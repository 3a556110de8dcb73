/*
 * Opens the news list screen with a query, a NewsListType and a title, none of them nullable.
 * arguments writes them under "query", "type" and "title", and equals and hashCode combine the
 * same three values in that order.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.NewsListType
import java.io.Serializable

class OpenNewsListDirections(
    val query: String,
    val type: NewsListType,
    val title: String
) : NavDirections {
    override val actionId: Int = R.id.open_newsListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("query", this.query)
            // NewsListType must be Parcelable or Serializable; an enum counts, since every enum is
            // Serializable. Otherwise reading arguments throws UnsupportedOperationException, and
            // the "title" key is never reached.
            if (Parcelable::class.java.isAssignableFrom(NewsListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NewsListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(NewsListType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenNewsListDirections) return false

        if (query != other.query) return false
        if (type != other.type) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // The order of the fields matters, because each step multiplies the running value by 31
        // before adding the next hash. Swapping query and title changes the result.
        var result = query.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenNewsListFragment(query=$query, type=$type, title=$title)"
    }
}
