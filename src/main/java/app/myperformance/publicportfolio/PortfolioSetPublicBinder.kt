/*
 * Binds an already inflated set-public root view to its generated binding class, which is imported
 * under a local alias.
 */
package app.myperformance.publicportfolio

import android.view.View
import app.databinding.SetPortfolioPublicBinding as PortfolioSetPublicBinding

object PortfolioSetPublicBinder {

    internal fun bind(rootView: View): PortfolioSetPublicBinding {
        return PortfolioSetPublicBinding.bind(rootView)
    }
}
