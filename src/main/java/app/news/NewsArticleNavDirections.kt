/*
 * Navigation action from news search to the article screen that carries one news item. The item
 * goes into the arguments Bundle under the key "newsItem". Two instances are equal when their
 * items are equal.
 */
package app.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import java.io.Serializable

class NewsArticleNavDirections(val newsItem: BaseNewsListModel.NewsListItemModel?) : NavDirections {
    override val actionId: Int = R.id.action_newsSearchFragment_to_newsArticleFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the item's declared class, so the branch is fixed for every call. If
            // that class is neither Parcelable nor Serializable, the Bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                result.putParcelable("newsItem", this.newsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                result.putSerializable("newsItem", this.newsItem as Serializable?)
            }
            return result
        }

    /**
     * actionId is constant, so equality depends only on newsItem, and two null items compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewsArticleNavDirections

        if (newsItem != other.newsItem) return false

        return true
    }

    override fun hashCode(): Int {
        // A null item hashes to 0.
        return newsItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionNewsSearchFragmentToNewsArticleFragment(newsItem=$newsItem)"
    }
}
