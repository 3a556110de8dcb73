package app.formatting

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.welmebex.android.R
import com.welmebex.android.ui.formatPercentChange

/** A change shown as its size in percent, with the up or down arrow beside it and the sign's colour. */
object ChangeFormatter {

    @JvmStatic
    fun setChangeWithArrows(view: TextView, change: Double?, upArrow: Drawable?, downArrow: Drawable?) {
        val value = change?.takeIfValid()
        val arrow = when {
            value == null || value == 0.0 -> null
            value > 0 -> upArrow
            else -> downArrow
        }
        val color = when {
            value == null || value == 0.0 -> R.color.text_grey
            value > 0 -> R.color.success_green
            else -> R.color.warning_red
        }
        view.text = value.formatPercentChange(absoluteValue = true)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(arrow, null, null, null)
        view.setTextColor(view.context.getColor(color))
    }
}
