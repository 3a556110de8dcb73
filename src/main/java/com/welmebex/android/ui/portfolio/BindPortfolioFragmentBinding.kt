/*
 * Binds an already inflated view to its generated portfolio binding, as a reusable function
 * object.
 */
package com.welmebex.android.ui.portfolio

import android.view.View
import com.welmebex.android.databinding.PortfolioFragmentBinding

internal object BindPortfolioFragmentBinding : (View) -> PortfolioFragmentBinding {
    override fun invoke(view: View): PortfolioFragmentBinding {
        return PortfolioFragmentBinding.bind(view)
    }
}
