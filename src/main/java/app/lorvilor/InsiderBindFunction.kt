/*
 * Binds an already inflated view to its LorviLor binding as a reusable function object.
 */
package app.lorvilor

import android.view.View
import app.databinding.LorviLorBinding

object InsiderBindFunction : (View) -> LorviLorBinding {
    override fun invoke(view: View): LorviLorBinding {
        return LorviLorBinding.bind(view)
    }
}
