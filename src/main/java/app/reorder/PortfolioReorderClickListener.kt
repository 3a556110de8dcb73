/*
 * Click handler for the portfolio reorder screen, chosen by action code. Code 0 simply navigates
 * back. Any other code launches a save of the current positions and then navigates back.
 */
package app.reorder

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment
import kotlinx.coroutines.launch

class PortfolioReorderClickListener(private val def: PortfolioReorderFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                def.findNavController().popBackStack()
            }
            else -> {
                def.viewModel.apply {
                    // The save and the back navigation happen only once positions have loaded.
                    // While they are null, the click does nothing.
                    if (this.positionsLiveData.value != null) {
                        this.viewModelScope.launch {
                            SavePositionsContinuation(this@apply).invoke()
                        }
                        // The back stack is popped at once, without waiting for the launched save.
                        // That save runs in viewModelScope rather than in the fragment's scope.
                        def.findNavController().popBackStack()
                    }
                }
            }
        }
    }

}
