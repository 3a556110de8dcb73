/*
 * Binds a fragment's root view to the generated MainFragmentBinding, exposed as a plain (View) ->
 * binding function.
 */
package app.mainnav

import android.view.View
import com.welmebex.android.databinding.MainFragmentBinding

object MainFragmentBindingFunction : (View) -> MainFragmentBinding {
    override fun invoke(view: View): MainFragmentBinding {
        return MainFragmentBinding.bind(view)
    }
}
