/*
 * Writes text typed into a contact-form field to the matching view model state, chosen by kind.
 */
package app.auth

import com.welmebex.android.ui.profile.ContactUsViewModel

internal class FieldUpdateHandler(
    private val kind: Int,
    private val viewModel: ContactUsViewModel
) : (String) -> Unit {
    override fun invoke(newInput: String) {
        when (kind) {

            // Kinds 0 and 3 feed name and kinds 1 and 4 feed email; any other value, such as 2 or
            // 5, feeds message.
            0, 3 -> viewModel.name.value = newInput
            1, 4 -> viewModel.email.value = newInput
            else -> viewModel.message.value = newInput

        }
    }
}
