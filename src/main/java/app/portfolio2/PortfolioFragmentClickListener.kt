package app.portfolio2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding2.OpenEditDetailedPortfolioDirections
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

/**
 * Clicks of the detailed portfolio list; kind 0 (its edit button) opens the column editor for the
 * selected portfolio's type, read from the activity's portfolio view model.
 */
class PortfolioFragmentClickListener(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            val viewModel = ViewModelProvider(fragment.requireActivity())[PortfolioViewModel::class.java]
            val type = viewModel.portfolioModel.value?.portfolioType ?: PortfolioType.USER
            fragment.findNavController().navigate(OpenEditDetailedPortfolioDirections(type))
        }
    }
}
