/*
 * Starts the Contact Us form submission as a callable with no arguments.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import com.welmebex.android.ui.profile.ContactUsViewModel
import com.welmebex.android.ui.profile.submitContactUsForm
import kotlinx.coroutines.launch

internal class ContactUsLaunchFunction(private val viewModel: ContactUsViewModel, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Both modes launch submitContactUsForm in viewModelScope, so invoke returns at once
            // and the work is cancelled when the view model is cleared.
            0 -> viewModel.viewModelScope.launch { viewModel.submitContactUsForm() }
            else -> viewModel.viewModelScope.launch { viewModel.submitContactUsForm() }
        }
    }
}
