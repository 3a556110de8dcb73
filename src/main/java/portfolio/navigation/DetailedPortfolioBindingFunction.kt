package portfolio.navigation

import android.view.View
import com.welmebex.android.databinding.DetailedPortfolioFragmentBinding

private object DetailedPortfolioBindingFunction : Function1<View, DetailedPortfolioFragmentBinding> {
    override fun invoke(view: View): DetailedPortfolioFragmentBinding {
        // Binds an already inflated view; it never inflates one.
        return DetailedPortfolioFragmentBinding.bind(view)
    }
}
