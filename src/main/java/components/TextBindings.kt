package components

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Shows value's text, or hides the view when there is no value.
 */
fun TextView.bindTextOrHide(value: Any?) {
    isVisible = value != null
    text = value?.toString()
}
