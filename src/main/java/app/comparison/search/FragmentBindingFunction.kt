/*
 * Stateless function object that binds an already inflated view to AddToComparisonBinding.
 */
package app.comparison.search

import android.view.View
import app.databinding.AddToComparisonBinding

internal object FragmentBindingFunction : Function1<View, AddToComparisonBinding> {
    override fun invoke(p0: View): AddToComparisonBinding {
        return AddToComparisonBinding.bind(p0)
    }
}
