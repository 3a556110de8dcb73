package app.news3

import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.news.readinglist.ReadingListFragment

internal class RemoveItemHandler(private val fragment: ReadingListFragment) : (BaseNewsListModel.NewsListItemModel) -> Unit {
    override fun invoke(model: BaseNewsListModel.NewsListItemModel) {
        val provider = fragment.viewModel.provider
        // The link is the reading-list id. A model without a link throws NullPointerException before
        // anything is removed.
        val id = model.link!!
        provider.openLink(id)

        // show the toast
        val ctx = fragment.requireContext()
        val msg = fragment.getString(R.string.reading_list_removed)
        val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
        toast.show()
    }
}
