/*
 * Turns an inflated view into its AuthFragmentBinding, as a function from view to binding.
 */
package app.fragments

import android.view.View
import app.databinding.AuthFragmentBinding

object AuthFragmentBinder : Function1<@JvmSuppressWildcards View, AuthFragmentBinding> {
    override operator fun invoke(p: @JvmSuppressWildcards View): AuthFragmentBinding {
        return AuthFragmentBinding.bind(p)
    }
}
