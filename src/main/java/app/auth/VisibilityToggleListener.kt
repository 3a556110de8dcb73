/*
 * Sets the auth view model's visibility flag on click: mode 0 hides and any other mode shows, and
 * the clicked view is ignored.
 */
package app.auth

import android.view.View
import com.welmebex.android.ui.profile.AuthViewModel

internal class VisibilityToggleListener(
    private val mode: Int,
    private val viewModel: AuthViewModel): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {

            0 -> viewModel.isVisible.value = false
            else -> viewModel.isVisible.value = true
        }
    }
}
