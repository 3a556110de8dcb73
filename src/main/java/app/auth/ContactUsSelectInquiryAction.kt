/*
 * Records the inquiry type picked in a dialog on the contact view model's state, then closes that
 * dialog by clearing its flag.
 */
package app.auth

import androidx.compose.runtime.MutableState
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsViewModel

fun ContactUsSelectInquiryAction(viewModel: ContactUsViewModel, inquiry: InquiryTypes, showDialog: MutableState<Boolean>) {
    viewModel.inquiryType.value = inquiry
    showDialog.value = false
}
