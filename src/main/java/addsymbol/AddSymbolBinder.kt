/*
 * Turns an inflated view into its AddSymbolBinding by binding it directly.
 */
package addsymbol

import android.view.View
import app.databinding.AddSymbolBinding

object AddSymbolBinder : (View) -> AddSymbolBinding {
    override operator fun invoke(view: View): AddSymbolBinding {
        val binding = AddSymbolBinding.bind(view)
        return binding
    }
}
