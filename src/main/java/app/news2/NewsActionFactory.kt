/*
 * Builds navigation actions for news screens: a news list query action, and an article action that
 * always uses id 0 and the locked state with an optional slug or list item.
 */
package app.news2

import app.binding2.ActionMainNavFragmentToNewsListFragment
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsListType

object NewsActionFactory {

    fun createNewsListQuery(
        query: String,
        type: NewsListType,
        title: String
    ) = ActionMainNavFragmentToNewsListFragment(query, type, title)

    fun newArticleAction(slug: String? = null, model: BaseNewsListModel.NewsListItemModel? = null) =
        ActionNewsArticleFragmentSelf(0, slug, model, false)
}
