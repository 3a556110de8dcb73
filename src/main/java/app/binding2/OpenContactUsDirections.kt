/*
 * Describes the contact-us action and packs contactType, messageText and inquiryType into a new
 * Bundle on each read of arguments. The two typed values are stored as Parcelable or Serializable,
 * depending on what their classes implement. messageText is stored as a string that may be null.
 * equals and hashCode cover all three fields, and a null messageText hashes as 0.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsFragment
import java.io.Serializable

class OpenContactUsDirections(
    val contactType: ContactUsFragment.ContactType,
    val messageText: String?,
    val inquiryType: InquiryTypes
) : NavDirections {
    override val actionId: Int = R.id.open_contactUsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A type that implements neither interface is left out of the Bundle, and no exception
            // is thrown.
            if (Parcelable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
                result.putParcelable("contactType", this.contactType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
                result.putSerializable("contactType", this.contactType as Serializable)
            }
            // A null messageText is still written, so the key is present with a null value.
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
        if (other !is OpenContactUsDirections) return false

        if (contactType != other.contactType) return false
        if (messageText != other.messageText) return false
        if (inquiryType != other.inquiryType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactType.hashCode()
        // Example: with contactType hash c, a null message and inquiryType hash i, the result is
        // 31*(31*c+0)+i.
        result = 31 * result + (messageText?.hashCode() ?: 0)
        result = 31 * result + inquiryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenContactUsFragment(contactType=$contactType, messageText=$messageText, inquiryType=$inquiryType)"
    }
}
