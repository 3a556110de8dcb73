/*
 * Describes the navigation from the main nav screen to the contact-us screen. It packs a contact
 * type, an optional message and an inquiry type into the argument Bundle that the destination
 * reads. The arguments getter builds a new Bundle on every read. equals and hashCode compare the
 * three constructor values, so two instances with equal values count as the same navigation.
 */
package app.mainnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsFragment
import java.io.Serializable

class ContactUsNavDirections(
    val contactType: ContactUsFragment.ContactType,
    val messageText: String?,
    val inquiryType: InquiryTypes
) : NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_contactUsFragment

    /**
     * Each pair of casts is written out although only one can hold for a given type, so the cast
     * warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type checks run at runtime and Parcelable wins when both interfaces apply; if
            // the type implements neither, the contactType key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
                result.putParcelable("contactType", this.contactType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
                result.putSerializable("contactType", this.contactType as Serializable)
            }
            // A null messageText is still stored under its key, as a null value.
            result.putString("messageText", this.messageText)
            if (Parcelable::class.java.isAssignableFrom(InquiryTypes::class.java)) {
                result.putParcelable("inquiryType", this.inquiryType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InquiryTypes::class.java)) {
                result.putSerializable("inquiryType", this.inquiryType as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUsNavDirections) return false

        if (contactType != other.contactType) return false
        if (messageText != other.messageText) return false
        if (inquiryType != other.inquiryType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactType.hashCode()
        // A null messageText adds 0, so the hash becomes 31 * (31 * contactType hash) plus the
        // inquiryType hash.
        result = 31 * result + (messageText?.hashCode() ?: 0)
        result = 31 * result + inquiryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMainNavFragmentToContactUsFragment(contactType=$contactType, messageText=$messageText, inquiryType=$inquiryType)"
    }
}
