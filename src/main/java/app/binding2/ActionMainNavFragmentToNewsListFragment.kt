/*
 * Describes a navigation action to the news list destination: actionId picks the action, and
 * arguments packs query, type and title into a Bundle under the keys "query", "type" and "title".
 * A new Bundle is built on each read of arguments. equals and hashCode use all three fields, so
 * two instances with the same values are interchangeable.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.NewsListType
import java.io.Serializable

class ActionMainNavFragmentToNewsListFragment(
    val query: String,
    val type: NewsListType,
    val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_newsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("query", this.query)
            // The test is on the NewsListType class, not on the value, so every instance takes the
            // same branch. A Kotlin enum passes the Serializable test because java.lang.Enum
            // implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(NewsListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NewsListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the object is constructed.
                throw UnsupportedOperationException(NewsListType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMainNavFragmentToNewsListFragment) return false
        
        if (query != other.query) return false
        if (type != other.type) return false
        if (title != other.title) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMainNavFragmentToNewsListFragment(query=$query, type=$type, title=$title)"
    }
}
