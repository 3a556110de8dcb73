package app.billing.landing

import android.view.View
import com.welmebex.android.databinding.BasicPlusLandingFragmentLongBinding

/**
 * Binds an already inflated view to the long landing layout; usable wherever a View-to-binding
 * function is expected.
 */
object BasicPlusLandingBinder : (View) -> BasicPlusLandingFragmentLongBinding {
    override fun invoke(view: View): BasicPlusLandingFragmentLongBinding =
        BasicPlusLandingFragmentLongBinding.bind(view)
}
