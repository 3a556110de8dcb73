/*
 * Sends the keyboard's Done key on the auth form either to the submit button or to closing the
 * keyboard.
 */
package app.auth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.AuthFragmentBinding
import com.welmebex.android.ui.closeSoftKeyboard

internal class EditorActionListener(
    private val binding: AuthFragmentBinding,
    private val flownFrag: Fragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // Returning true marks the action as handled, so the default Done behaviour is skipped;
        // any other action returns false and keeps default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {

            // callOnClick runs the button's listener directly, so only this enabled check stops a
            // disabled form from submitting.
            if (binding.submitButton.isEnabled) {
                binding.submitButton.callOnClick()
            } else {
                flownFrag.closeSoftKeyboard()
            }
            true

        } else {
            false
        }

    }
}
