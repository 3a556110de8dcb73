/*
 * Maps an already inflated view to its WelvaRaBinding through the generated bind.
 */
package app.welvara.screener

import android.view.View
import app.databinding.WelvaRaBinding

object WelvaRaFragBindingFunction : Function1<View, WelvaRaBinding> {
    override fun invoke(view: View): WelvaRaBinding = WelvaRaBinding.bind(view)
}
