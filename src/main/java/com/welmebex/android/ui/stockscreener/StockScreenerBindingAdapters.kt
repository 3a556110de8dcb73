/*
 * Data binding adapters that put the pro icon at the end of a text view or checkbox, or remove it.
 * lockedFilter shows the icon with 6 dp padding when locked. premiumFilterIcon shows it only when
 * the premium flag is explicitly false. In both adapters, the other branch clears all four
 * compound drawables.
 */
package com.welmebex.android.ui.stockscreener

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx

@BindingAdapter("lockedFilter")
fun TextView.setLockedIcon(isLocked: Boolean) {
    if (isLocked) {
        // The padding is only set in the locked branch, so unlocking removes the icon but keeps
        // this padding value.
        compoundDrawablePadding = 6.dpToPx.toInt()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null, ContextCompat.getDrawable(context, R.drawable.ic_pro), null
        )
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null, null
        )
    }
}

@BindingAdapter("premiumFilterIcon")
fun CheckBox.setProStyling(isPremiumUser: Boolean?) {
    // A null flag falls into the else branch and clears the icon, just like true.
    if (isPremiumUser == false) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null, ContextCompat.getDrawable(context, R.drawable.ic_pro), null
        )
        // Removing the tint lets the pro drawable show in its own colors instead of the checkbox's
        // tint.
        TextViewCompat.setCompoundDrawableTintList(this, null)
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null, null
        )
    }
}
