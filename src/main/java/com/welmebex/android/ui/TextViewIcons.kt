package com.welmebex.android.ui

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton

/** Fills the button with a colour resource. */
fun MaterialButton.setButtonColor(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))
}

/** Puts an icon before the text (none when [iconRes] is null), tinted with [tintRes] when given. */
fun TextView.setStartIcon(@DrawableRes iconRes: Int?, @ColorRes tintRes: Int?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
    tintRes?.let { compoundDrawableTintList = ColorStateList.valueOf(context.getColor(it)) }
}
