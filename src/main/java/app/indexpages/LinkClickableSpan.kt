/*
 * A clickable text span that hands its own text to a callback when tapped. It is drawn without an
 * underline, in the primary color when enabled and light gray when not.
 */
package app.indexpages

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.welmebex.android.R

class LinkClickableSpan(
    private val action: (t: String) -> Unit,
    private val text: String,
    private val linkEnabled: Boolean,
    private val textView: TextView
) :
    ClickableSpan() {
    /**
     * The callback runs whatever linkEnabled is, because that flag only changes the color.
     */
    override fun onClick(widget: View) {
        action(
            text
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first keeps the default link styling, and the color and underline set
        // afterwards override it.
        super.updateDrawState(ds)
        ds.color = if (linkEnabled.not()) {
            Color.LTGRAY
        } else {
            textView.context.getColor(R.color.primary)
        }
        ds.isUnderlineText = false
    }
}
