/*
 * Wraps the generated binding's bind call as a function from an inflated view to its typed
 * binding.
 */
package app.billing.landing

import android.view.View
import app.databinding.BasicPlusLandingBinding

object BasicPlusLandingBinder : (View) -> BasicPlusLandingBinding {
    override fun invoke(view: View): BasicPlusLandingBinding =
        BasicPlusLandingBinding.bind(view)
}
