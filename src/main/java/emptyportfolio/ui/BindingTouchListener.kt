/*
 * Touch listener for the search container: when the search field holds focus, it moves focus to
 * the container and hides the soft keyboard.
 */
package emptyportfolio.ui

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.EmptyPortfolioComponentBinding
import com.welmebex.android.ui.closeSoftKeyboard

class BindingTouchListener(
    private val binding: EmptyPortfolioComponentBinding,
    private val fragment: Fragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        if (binding.searchInput.hasFocus()) {
            binding.stockSearchContainer.requestFocus()
            fragment.closeSoftKeyboard()
        }

        // Returning false leaves the touch event unconsumed.
        return false
    }
}
