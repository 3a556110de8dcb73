/*
 * Makes a linked phrase inside a checkbox label open a legal page in a web view, using the
 * fragment's navigation controller.
 */
package app.auth

import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory

class LegalLinkSpan(private val kind: Int,
                    private val fragment: Fragment,
                    private val url: String): ClickableSpan() {
    override fun onClick(view: View) {
        // The span must sit in a CheckBox's text, because any other view makes this cast throw;
        // the box's checked state is flipped before navigating.
        val cb = view as CheckBox
        cb.isChecked = !cb.isChecked
        // Kind 0 picks the privacy policy page and any other kind picks the terms page; url is
        // passed as the second argument in both cases.
        val nav = when (kind) {
            0 -> {
                NavDirectionsFactory.openWebView(
                    "https://www.investorapp.example/privacypolicy",
                    url
                )
            }
            else -> {
                NavDirectionsFactory.openWebView(
                    "https://www.investorapp.example/terms",
                    url
                )
            }
        }
        fragment.findNavController().navigate(nav)
    }
}
