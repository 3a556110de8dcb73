/*
 * Handles an observed value in a way chosen by the action code given at construction. Code 0
 * updates the sort arrows and 1 closes the keyboard when the value is false. Code 2 closes it only
 * for the signup-mode view id. Any other code shows a non-empty string as a long toast.
 */
package app.portfolio2

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.models.DynamicColumnSorting
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.closeSoftKeyboard
import app.sort.ordinalmap.SortDirectionReceiver

class PortfolioEventHandler(
    private val fragment: Fragment,
    private val action: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    public override fun invoke(p0: Any?): Unit {
        when (action) {
            0 -> {
                // A cleared sort (null, as saving columns without the sorted one sets it) sorts by no column.
                val p0 = p0 as DynamicColumnSorting? ?: DynamicColumnSorting(null, false)
                // Example: sorting on Symbol ascending sets the Symbol header to ASC and every
                // other registered header to NONE. A null column matches no key, so all headers
                // show NONE.
                val dir = if (p0.isDescending) SortDirection.DESC else SortDirection.ASC

                (fragment as PlanFeatureTracker).getFilterMap().entries.forEach { (t, v) ->
                    (v as SortDirectionReceiver).setSortDir(if (p0.column == t) dir else SortDirection.NONE)
                }
            }

            1 -> {
                val show = p0 as Boolean

                // Only a hide (false) closes the keyboard. A show leaves it as it is.
                if (!show) {
                    fragment.closeSoftKeyboard()
                }
            }

            2 -> {
                // A null id or any other id does nothing.
                val viewId = p0 as Int?

                when (viewId) {
                    R.id.btnSignupMode -> fragment.closeSoftKeyboard()
                }
            }

            else -> {
                val p0 = p0 as String

                // An empty message shows no toast.
                if (p0.isNotEmpty()) {
                    Toast.makeText(fragment.requireContext(), p0, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
}
