/*
 * Handles a click on a news list model. Only NewsListItemModel entries build directions to the
 * article graph. The navigation action then goes to doIfCurrentDestination with ralsaRenFragment
 * as the expected destination.
 */
package app.ralsaren

import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import renvovel.NavigateAction

class NewsItemClickHandler(private val fragment: RalsaRenFragment) :
    (BaseNewsListModel) -> Unit {
    /**
     * Any other model subtype is ignored, and no navigation happens.
     */
    override fun invoke(model: BaseNewsListModel) {
        (model as? BaseNewsListModel.NewsListItemModel)?.let {
            val directions = NavDirectionsFactory.openNewsArticleGraph(it)
            fragment.findNavController().doIfCurrentDestination(
                R.id.ralsaRenFragment,
                NavigateAction(directions, 19)
            )
        }
    }
}
