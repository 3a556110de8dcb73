/*
 * A click listener whose action depends on the constructor's type. With 0, it runs
 * PopBackStackNavigate through doIfCurrentDestination with the news list id. With any other value,
 * it smooth-scrolls the recycler view to position 0, and does nothing when binder or recyclerView
 * is null.
 */
package newslist

import androidx.navigation.NavController

import android.view.View
import androidx.navigation.fragment.findNavController
import app.myperformance.NavActionLambda
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.list.NewsListFragment

internal class RetryClickListener(
    private val fragment: NewsListFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.findNavController().doIfCurrentDestination(R.id.newsListFragment, NavActionLambda.PopBackStackNavigate as (NavController) -> Unit)
            }
            else -> {
                fragment.binder?.recyclerView?.smoothScrollToPosition(0)
            }
        }
    }
}
