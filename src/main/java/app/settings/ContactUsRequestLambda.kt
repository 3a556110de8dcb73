/*
 * When invoked, builds a contact-us navigation action with type CONTACT_US, a null second argument
 * and the tech-issues inquiry type, and passes it to the supplied callback.
 */
package app.settings

import app.binding2.OpenContactUsDirections
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsFragment

class ContactUsRequestLambda(private val onContactRequest: (OpenContactUsDirections) -> Unit) : () -> Unit {

    override fun invoke() {
        val action =
            OpenContactUsDirections(ContactUsFragment.ContactType.CONTACT_US, null, InquiryTypes.TECH_ISSUES)
        onContactRequest(action)
    }
}
