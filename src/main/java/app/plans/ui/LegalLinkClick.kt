/*
 * Click handler that passes its link name and a fixed legal URL to onLink. Kind 0 gives the terms
 * page, and any other kind gives the privacy policy.
 */
package app.plans.ui

class LegalLinkClick(
    private val linkName: String,
    private val onLink: (title: String, link: String) -> Unit,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> onLink(linkName, "https://www.plansapp.example/terms")
            else -> onLink(linkName, "https://www.plansapp.example/privacypolicy")
        }
    }
}
