/*
 * Builds navigation to the news article graph with three arguments: the optional list item, the
 * optional slug and the unlocked flag. The slug and flag are always written, and the list item is
 * written whenever its class is Parcelable or Serializable. Equality and hashing use all three
 * values.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import java.io.Serializable

class OpenNewsArticleGraphDirections(
    val newsItem: NewsListItemModel?,
    val articleSlug: String?,
    val isUnlocked: Boolean
) : NavDirections {
    override val actionId: Int = R.id.openNewsArticleGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null newsItem is stored as a null value. If the class fits neither interface, the
            // key is left out and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
                result.putParcelable("newsItem", this.newsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
                result.putSerializable("newsItem", this.newsItem as Serializable?)
            }
            result.putString("articleSlug", this.articleSlug)
            result.putBoolean("isUnlocked", this.isUnlocked)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenNewsArticleGraphDirections) return false

        if (newsItem != other.newsItem) return false
        if (articleSlug != other.articleSlug) return false
        if (isUnlocked != other.isUnlocked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = newsItem?.hashCode() ?: 0
        // Example: a null newsItem, a null slug and isUnlocked true give 31*(31*0+0)+1231 = 1231.
        result = 31 * result + (articleSlug?.hashCode() ?: 0)
        result = 31 * result + isUnlocked.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenNewsArticleGraph(newsItem=$newsItem, articleSlug=$articleSlug, isUnlocked=$isUnlocked)"
    }
}
