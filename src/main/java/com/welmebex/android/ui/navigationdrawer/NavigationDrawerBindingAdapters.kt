/*
 * Lets layouts bind showForegroundProIcon to draw or clear the pro badge as a view's foreground.
 */
package com.welmebex.android.ui.navigationdrawer

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.welmebex.android.R

@BindingAdapter(value = ["showForegroundProIcon"])
fun View.setForegroundPro(isProUser: Boolean?) {
    if (isProUser == true) {
        foregroundGravity = Gravity.END
        foreground =
            ContextCompat.getDrawable(context, R.drawable.ic_pro_inset)
    } else {
        // False and null both land here, removing any badge set earlier.
        foreground = null
    }
}
