/*
 * Reads the WebViewFragment's arguments each time and returns the title when kind is 0 and the
 * subtitle for any other value.
 */
package app.mainnav

import com.welmebex.android.ui.main.WebViewFragment

class WebViewTitleSupplier(private val fragment: WebViewFragment, private val kind: Int) : Function0<CharSequence?> {
    override fun invoke(): CharSequence? = when (kind) {
        0 -> fragment.args.title
        else -> fragment.args.subtitle
    }
}
