/*
 * Turns a stub fragment's root view into its binding: it casts the root, confirms the message
 * child exists or throws naming the missing resource, then delegates to the binding's own bind.
 */
package app.mainnav

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.welmebex.android.R
import com.welmebex.android.databinding.StubFragmentBinding

object StubFragmentBindFunction : Function1<View, StubFragmentBinding> {
    override fun invoke(view: View): StubFragmentBinding {
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        val root = view as ConstraintLayout
    
        val _rv_message = ViewBindings.findChildViewById<TextView>(view, R.id.message)
        val message = _rv_message ?: run {
            val missingId = view.resources.getResourceName(R.id.message)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    
        // The checks above name the missing view; the binding's own bind() then builds it.
        return StubFragmentBinding.bind(root)
      }
}
