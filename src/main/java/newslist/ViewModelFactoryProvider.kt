/*
 * When invoked, builds a NewsListViewModelFactory from the fragment's paging helper and its args
 * query and type, read at call time.
 */
package newslist

import androidx.lifecycle.ViewModelProvider
import com.welmebex.android.ui.news.list.NewsListFragment

class ViewModelFactoryProvider(
    val fragment: NewsListFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return NewsListViewModelFactory(
            fragment.pagingHelper,
            fragment.args.query,
            fragment.args.type
        )
    }

}
