package app.portfolio2

import android.view.View

/** A holdings row's change text: switches the list between amounts and percentages (the adapter's onDiffClick). */
class MenuClickListener(private val adapter: PortfolioBasicAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onDiffClick()
    }
}
