/*
 * Callbacks bound to a MarketsFragment: one supplies its parent fragment as the
 * ViewModelStoreOwner, the other shows a new PlansFragment.
 */
package markets

import androidx.lifecycle.ViewModelStoreOwner
import com.welmebex.android.billing.ui.PlansFragment

class ParentFragmentLambda(
    private val fragment: MarketsFragment

) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Throws if the fragment has no parent fragment.
        return fragment.requireParentFragment()
    }
}

class ParentFragmentLambda2(
    private val fragment: MarketsFragment

) : Function0<Unit> {

    override fun invoke() {
        PlansFragment().show(fragment.childFragmentManager, null)
    }
}
