/*
 * Adapts a one-argument item click handler into a no-argument function bound to one item.
 */
package app.news3

import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel

class NewsItemClickLambda(
    private val onClick: (NewsListItemModel) -> Unit,
    private val item: NewsListItemModel
) : () -> Unit {

    override fun invoke() {
        onClick(item)
    }
}
