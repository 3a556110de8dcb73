/*
 * Describes navigation from the main nav screen to the news article screen. The article is
 * identified by a news item, a slug or both, and either may be null. The Bundle is rebuilt on each
 * read, and equality and hashing use both values.
 */
package app.mainnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import java.io.Serializable

class NewsArticleNavDirections(
    val newsItem: BaseNewsListModel.NewsListItemModel?,
    val articleSlug: String?
) : NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_newsArticleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The runtime checks try Parcelable first, then Serializable. A null newsItem is still
            // written under its key as null, and if neither interface applies, the key is left
            // out.
            if (Parcelable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                result.putParcelable("newsItem", this.newsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                result.putSerializable("newsItem", this.newsItem as Serializable?)
            }
            result.putString("articleSlug", this.articleSlug)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsArticleNavDirections) return false

        if (newsItem != other.newsItem) return false
        if (articleSlug != other.articleSlug) return false

        return true
    }

    override fun hashCode(): Int {
        // Null values hash as 0, so two instances with both fields null hash to 0 and also compare
        // equal.
        var result = newsItem?.hashCode() ?: 0
        result = 31 * result + (articleSlug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionMainNavFragmentToNewsArticleFragment(newsItem=$newsItem, articleSlug=$articleSlug)"
    }
}
