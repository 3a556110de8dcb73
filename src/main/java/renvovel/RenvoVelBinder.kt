/*
 * Builds the fragment's view binding from its root view. It looks up the RecyclerView and then the
 * no-news TextView, and throws when either one is missing.
 */
package renvovel

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welmebex.android.R
import com.welmebex.android.databinding.FragmentRenvoVelBinding

object RenvoVelBinder : (View) -> FragmentRenvoVelBinding {
    override fun invoke(rootView: View): FragmentRenvoVelBinding {
        // The cast throws ClassCastException if the root view is not a FrameLayout.
        val layout = rootView as FrameLayout

        // id of the view being looked up, reported if it is missing
        var id = R.id.rvRenvoVel
        val rvRenvoVel: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.rvRenvoVel)
        if (rvRenvoVel != null) {
            // id is advanced before each lookup, so if this lookup fails the exception names
            // tvNoNews rather than rvRenvoVel.
            id = R.id.tvNoNews
            val tvNoNews: TextView? = ViewBindings.findChildViewById(rootView, R.id.tvNoNews)
            if (tvNoNews != null) {
                return FragmentRenvoVelBinding(layout, rvRenvoVel, tvNoNews)
            }
        }

        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
