/*
 * Navigation action that reopens the news article screen with another article. It packs the id,
 * slug, optional list item and unlock flag into the argument bundle under fixed keys.
 */
package app.news2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import java.io.Serializable

data class ActionNewsArticleFragmentSelf(
    val articleId: Int,
    val articleSlug: String?,
    val newsItem: com.welmebex.android.models.BaseNewsListModel.NewsListItemModel?,
    val isUnlocked: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_newsArticleFragment_self

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("articleId", this.articleId)
            result.putString("articleSlug", this.articleSlug)
            // The list item type is checked for Parcelable first, then for Serializable. If it is
            // neither, no "newsItem" entry is written, and a null item is stored as null under the
            // key.
            if (Parcelable::class.java.isAssignableFrom(com.welmebex.android.models.BaseNewsListModel.NewsListItemModel::class.java)) {
                result.putParcelable("newsItem", this.newsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(com.welmebex.android.models.BaseNewsListModel.NewsListItemModel::class.java)) {
                result.putSerializable("newsItem", this.newsItem as Serializable?)
            }
            result.putBoolean("isUnlocked", this.isUnlocked)
            return result
        }
}
