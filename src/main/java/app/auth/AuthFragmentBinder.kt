/*
 * Adapts the generated view-binding bind call into a plain function from View to binding.
 */
package app.auth

import android.view.View
import app.databinding.AuthFragmentBinding

object AuthFragmentBinder : (View) -> AuthFragmentBinding {
    override fun invoke(view: View): AuthFragmentBinding = AuthFragmentBinding.bind(view)

}
