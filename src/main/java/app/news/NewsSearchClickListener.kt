/*
 * Handles clicks for the search bar, and the action code passed in picks the behaviour. Code 0 is
 * the search button. Any other value acts as back: it closes the keyboard and pops the fragment
 * off the navigation stack.
 */
package app.news

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.news.NewsSearchFragment

class NewsSearchClickListener(
    private val fragment: NewsSearchFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Search button: submits when the input is focused, otherwise focuses it and opens the keyboard
            0 -> {
                // If binder is null the comparison is false, so the focus-and-show-keyboard branch
                // runs.
                if (fragment.binder?.searchInput?.hasFocus() == true) fragment.submitSearch()
                else {
                    fragment.binder?.searchInput?.requestFocus()
                    val imm = fragment.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                    imm.showSoftInput(fragment.binder?.searchInput, InputMethodManager.SHOW_IMPLICIT)
                }

            }

            else -> {
                // The keyboard is closed before the back stack is popped.
                fragment.closeSoftKeyboard()
                fragment.findNavController().popBackStack()
            }
        }
    }
}
