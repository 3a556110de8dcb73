/*
 * Wraps RecyclerFeedBinding.bind as a function object that binds a given view.
 */
package app.addstock

import android.view.View
import app.databinding.RecyclerFeedBinding

object AddStockDialogBinder : (View) -> RecyclerFeedBinding {
    override fun invoke(view: View): RecyclerFeedBinding =
        RecyclerFeedBinding.bind(view)
}
