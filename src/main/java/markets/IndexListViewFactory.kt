/*
 * Builds a new horizontal RecyclerView for a given Context each time it is invoked, backed by a
 * StaticIndexListAdapter that receives the banner view model, lifecycle owner and item click
 * callback.
 */
package markets

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.markets.StaticIndexListAdapter

class IndexListViewFactory(
    val indexBannerViewModel: IndexBannerViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onItemClick: (CarouselIndex) -> Unit,
) : ((Context) -> RecyclerView) {

    override fun invoke(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            // The false argument leaves reverse layout off, so items run from the start edge.
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            adapter = StaticIndexListAdapter(
                indexBannerViewModel,
                lifecycleOwner,
                onItemClicked = onItemClick,
            )
        }
    }
}
