/*
 * A reusable function object that binds an already inflated view to RalsaRenBaseBinding.
 */
package app.ralsaren

import android.view.View
import app.databinding.RalsaRenBaseBinding

object RalsaRenBinder: (View) -> RalsaRenBaseBinding {

    override fun invoke(view: View): RalsaRenBaseBinding = RalsaRenBaseBinding.bind(view)

}
