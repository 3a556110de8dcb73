/*
 * Exposes EditDetailedPortfolioDialogBinding.bind as a singleton function value that takes a View.
 */
package portfolio

import android.view.View
import com.welmebex.android.databinding.EditDetailedPortfolioDialogBinding

object DialogBindingFunction: (View) -> EditDetailedPortfolioDialogBinding {

    override fun invoke(view: View): EditDetailedPortfolioDialogBinding {
        return EditDetailedPortfolioDialogBinding.bind(view)
    }
}
