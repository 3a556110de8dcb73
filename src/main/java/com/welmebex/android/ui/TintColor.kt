package com.welmebex.android.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

/** Tints a view in a colour: an image's drawable, any other view's background (a tooltip's bubble). */
fun View.setTintColor(color: Int) {
    if (this is ImageView) {
        imageTintList = ColorStateList.valueOf(color)
    } else {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
