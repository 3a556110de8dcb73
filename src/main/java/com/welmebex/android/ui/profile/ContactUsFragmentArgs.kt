/*
 * Converts the contact screen's one navigation argument, its ContactType, to and from a Bundle
 * under the key "contactType". toBundle stores the value as a Parcelable or a Serializable,
 * depending on which interface the type implements. fromBundle reads the same key back, so both
 * methods must keep that key string identical for a round trip to work.
 */
package com.welmebex.android.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ContactUsFragmentArgs(
        val contactType: ContactUsFragment.ContactType = ContactUsFragment.ContactType.CONTACT_US
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A Kotlin enum extends java.lang.Enum, which is Serializable, so if ContactType is not
        // Parcelable the Serializable branch stores it.
        if (Parcelable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
            result.putParcelable("contactType", this.contactType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
            result.putSerializable("contactType", this.contactType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
            // Sets the class loader the Bundle uses to unmarshal stored objects, so the app's
            // ContactType class can be resolved when it is read.
            bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
            val __contactType : ContactUsFragment.ContactType?
            if (bundle.containsKey("contactType")) {
                if (Parcelable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java) || Serializable::class.java.isAssignableFrom(ContactUsFragment.ContactType::class.java)) {
                    // A key that is present but holds null fails here rather than yielding the
                    // default.
                    __contactType = bundle.get("contactType") as ContactUsFragment.ContactType?
                    if (__contactType == null) {
                        throw IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ContactUsFragment.ContactType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same default as the constructor, so an empty Bundle
                // parses to CONTACT_US.
                __contactType = ContactUsFragment.ContactType.CONTACT_US
            }
            return ContactUsFragmentArgs(__contactType)
        }
    }
}
