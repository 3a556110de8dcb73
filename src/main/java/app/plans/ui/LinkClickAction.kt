/*
 * Click handler that hands the callback exactly one string, chosen by kind.
 */
package app.plans.ui

import app.binding2.NavDirectionsFactory

class LinkClickAction(
    private val kind: Int,
    private val callback: (String) -> Unit,
    private val value: String
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            // Kind 2 opens the privacy page through openWebView with value. Any kind above 2 or
            // below 0 opens the terms page the same way.
            2 -> callback(NavDirectionsFactory.openWebView("https://www.app.example/privacypolicy", value))
            else -> callback(NavDirectionsFactory.openWebView("https://www.app.example/terms", value))
        }
    }
}
