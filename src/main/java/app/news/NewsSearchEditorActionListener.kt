/*
 * Starts a search when the keyboard's search action is pressed. It ignores every other editor
 * action.
 */
package app.news

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.welmebex.android.ui.news.NewsSearchFragment

class NewsSearchEditorActionListener(private val fragment: NewsSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.submitSearch()
        }
        // Returning false marks the action as not consumed, so the system's default handling still
        // runs.
        return false
    }
}
