/*
 * Wraps IndexFragmentBinding.bind as a (View) -> binding function, and the companion holds one
 * shared instance.
 */
package app.indexpages

import android.view.View
import app.databinding.IndexFragmentBinding

class IndexFragmentBinder : (View) -> IndexFragmentBinding {

    override fun invoke(p1: View): IndexFragmentBinding
    = IndexFragmentBinding.bind(
        p1
    )

    companion object {
        val binder = IndexFragmentBinder()
    }
}
