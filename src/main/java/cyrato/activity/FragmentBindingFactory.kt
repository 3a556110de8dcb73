/*
 * Binds the fragment's generated view binding onto an already inflated root view.
 */
package cyrato.activity

import android.view.View
import app.databinding.CyraToActivityFragmentBinding

internal object FragmentBindingFactory : (View) -> CyraToActivityFragmentBinding {

    override fun invoke(v: View): CyraToActivityFragmentBinding {
        return CyraToActivityFragmentBinding.bind(v)
    }
}
