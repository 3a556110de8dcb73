/*
 * Binds an already inflated view to DebugAnalyticsFragmentBinding, and is passed as a function
 * object to the dialog's binding delegate.
 */
package app.debug

import android.view.View
import app.databinding.DebugAnalyticsFragmentBinding

object DebugAnalyticsBindingFactory : (View) -> DebugAnalyticsFragmentBinding {

    override fun invoke(view: View): DebugAnalyticsFragmentBinding {
        return DebugAnalyticsFragmentBinding.bind(view)
    }

}
