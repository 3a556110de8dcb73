/*
 * Function object that binds an already inflated view to its generated binding class.
 */
package app.calnelor

import android.view.View
import app.databinding.CalneLorBindingBase

object BindOverviewFunction: (View) -> CalneLorBindingBase {

    override fun invoke(view: View): CalneLorBindingBase = CalneLorBindingBase.bind(view)
    }
