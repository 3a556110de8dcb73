package app.addstock

import android.view.View
import com.welmebex.android.databinding.AddStockDialogFragmentBinding

object AddStockDialogBinder : (View) -> AddStockDialogFragmentBinding {
    /**
     * Binds an already inflated view and throws when it lacks a required child of the layout.
     */
    override fun invoke(view: View): AddStockDialogFragmentBinding =
        AddStockDialogFragmentBinding.bind(view)
}
