package app.etf.overview

import android.view.View
import com.welmebex.android.databinding.FragmentEtfOverviewBinding

/**
 * Binds an already inflated view to the ETF overview layout binding.
 */
object EtfOverviewBinder: (View) -> FragmentEtfOverviewBinding {
    override fun invoke(view: View): FragmentEtfOverviewBinding {
        return FragmentEtfOverviewBinding.bind(view)
    }
}
