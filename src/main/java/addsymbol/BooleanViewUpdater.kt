/*
 * Applies a Boolean to a TextView and can be passed directly as a (Boolean) -> Unit callback
 * through invoke. Option 0 swaps the end compound drawable between an added icon and a default
 * icon. Every other option toggles the view's visibility.
 */
package addsymbol

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx

class BooleanViewUpdater(
    private val view: TextView,
    private val option: Int
) : (Boolean) -> Unit {

    fun updateView(isVisible: Boolean) {
        when(option) {
            0 -> {
                val context = view.context
                if (isVisible) {
                    val img = androidx.core.content.ContextCompat.getDrawable(
                        context,
                        R.drawable.popular_stock_added_icon
                    )
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null)
                } else {
                    val img = androidx.core.content.ContextCompat.getDrawable(
                        context,
                        R.drawable.popular_stock_default_icon
                    )
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null)
                }
                // Runs after either branch, so the padding is set again on every update. The
                // result of dpToPx(6) is truncated by toInt, so 15.75 becomes 15.
                view.setCompoundDrawablePadding(dpToPx(6).toInt())
            }
            else -> {
                // The mapping is inverted: true hides the view with GONE, which also frees its
                // layout space, and false shows it.
                view.visibility = if (isVisible) View.GONE else View.VISIBLE
            }
        }
    }

    override fun invoke(value: Boolean) = updateView(value)
}
