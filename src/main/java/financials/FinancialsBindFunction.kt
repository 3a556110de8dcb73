/*
 * Wraps the generated bind call as a function that maps an inflated view to its binding.
 */
package financials

import android.view.View
import app.databinding.FinancialsBinding

object FinancialsBindFunction : (View) -> FinancialsBinding {

    override fun invoke(v: View) = FinancialsBinding.bind(v)
}
