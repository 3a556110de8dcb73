/*
 * Acts on the clazz code and returns the result as Any. Code 0 builds a new list-type
 * NewsListAdapter from the fragment's callback and settings, and code 1 returns the result of
 * retrying the articles adapter.
 */
package app.news4

import com.welmebex.android.R
import com.welmebex.android.ui.navigationDelegate
import newslist.NewsListAdapter

class NewsTabsLambda constructor(
    private val fragment: NewsTabsFragment,
    private val clazz: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (clazz) {
            0 -> NewsListAdapter(
                NewsListAdapter.Type.LIST,
                fragment.fragmentCallback,
                navigationDelegate(R.id.mainNavFragment, fragment, true),
                fragment.newsTabsViewModel.adapterSettings
            )
            // Any other code returns the parent fragment, and requireParentFragment throws if
            // there is none.
            1 -> fragment.articlesAdapter.retry()
            else -> fragment.requireParentFragment()
        }
    }
}
