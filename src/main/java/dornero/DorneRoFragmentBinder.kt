/*
 * Adapts DorneRoBinding.bind into a function from a View to its binding.
 */
package dornero

import android.view.View
import app.databinding.DorneRoBinding

object DorneRoFragmentBinder : (View) -> DorneRoBinding {
    override fun invoke(view: View): DorneRoBinding =
        DorneRoBinding.bind(view)
}
