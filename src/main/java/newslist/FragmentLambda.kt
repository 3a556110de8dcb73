/*
 * Returns one value for the news list fragment, picked by the constructor's type: 0 builds a LIST
 * NewsListAdapter, 1 retries the fragment's news adapter, and 2, 3 and any other number read the
 * first, third and second navigation arguments.
 */
package newslist

import com.welmebex.android.R
import com.welmebex.android.ui.createTickerClickHandler
import com.welmebex.android.ui.news.list.NewsListFragment

class FragmentLambda(private val fragment: NewsListFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> NewsListAdapter(
            NewsListAdapter.Type.LIST,
            fragment.scrollHandler,
            createTickerClickHandler(R.id.newsListFragment, fragment, false),
            fragment.viewModel.value.readingListProvider
        )

        1 -> fragment.getNewsAdapter().retry()
        2 -> fragment.navArgs.value.firstArgument
        3 -> fragment.navArgs.value.thirdArgument
        else -> fragment.navArgs.value.secondArgument
    }
}
