/*
 * Supplies a ViewModel factory on demand: each invoke asks the fragment's host activity for its
 * default factory, so the fragment must be attached.
 */
package app.portfolio2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProvider(@JvmField val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
