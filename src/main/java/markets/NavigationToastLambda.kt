/*
 * Three callbacks bound to a MarketsFragment, each taking an untyped event. One sends
 * NavDirections through the parent nav controller, one shows a String as a short toast, and one
 * opens a PlanFeatureTab through navigateToTab.
 */
package markets

import android.widget.Toast
import androidx.navigation.NavDirections
import com.google.firebase.crashlytics.internal.common.f
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.findParentNavController

class NavigationToastLambda(
    private val fragment: MarketsFragment

) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        (event as NavDirections).run {
            // Passes the parent nav controller, the main nav fragment id and the directions to
            // f.N.
            f.N(findParentNavController(fragment), R.id.mainNavFragment, this)
        }
    }
}

class NavigationToastLambda2(
    private val fragment: MarketsFragment

) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        (event as String?)?.let {
            Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }
}

class NavigationToastLambda3(
    private val fragment: MarketsFragment

) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        (event as PlanFeatureTab).run {
            fragment.navigateToTab(fragment, R.id.mainNavFragment, true, this)
        }
    }
}
