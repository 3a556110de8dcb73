/*
 * Routes a click in the three-item related-news block to the fragment, and the constructor index
 * fixes both the action and the item. Indexes 0, 3, and 5 or above open items 0, 1 and 2. Indexes
 * 1, 2 and 4 toggle reading-list state for items 0, 1 and 2. A missing item is passed as null
 * through getOrNull.
 */
package app.news2

import android.view.View
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.news.article.NewsArticleFragment

class ArticleNewsClickListener(
        private val fragment: NewsArticleFragment,
        private val news: List<BaseNewsListModel.NewsListItemModel>,
        private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(index) {
            0 -> fragment.openArticle(news.getOrNull(0))
            1 -> fragment.toggleReadingList(news.getOrNull(0))
            2 -> fragment.toggleReadingList(news.getOrNull(1))
            3 -> fragment.openArticle(news.getOrNull(1))
            4 -> fragment.toggleReadingList(news.getOrNull(2))
            else -> fragment.openArticle(news.getOrNull(2))
        }
    }
}
