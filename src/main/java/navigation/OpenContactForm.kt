package navigation

import androidx.navigation.NavController
import app.binding2.OpenContactUsDirections
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.profile.ContactUsFragment

/** Opens the contact form with [subject] as its message and [inquiryType] chosen. */
fun openContactForm(navigator: FeatureNavigator, navController: NavController, subject: String?, inquiryType: InquiryTypes) {
    navController.navigate(OpenContactUsDirections(ContactUsFragment.ContactType.CONTACT_US, subject, inquiryType))
}
