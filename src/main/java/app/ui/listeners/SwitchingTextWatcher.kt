/*
 * One TextWatcher serves several screens: kind picks the reaction, and target must be the type
 * that kind casts to, or the cast throws ClassCastException. In onTextChanged, kind 0 does
 * nothing, kind 1 drives the AddSymbolFragment search field, and any other kind marks an
 * ActionPayload as changed. Only kind 0 acts in afterTextChanged, working on a TextInputLayout.
 * beforeTextChanged is empty for every kind.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.compose.snapshot.ActionPayload
import app.executors.CoroutineLauncher
import addsymbol.SearchQueryChangedCoroutine
import com.google.android.material.textfield.TextInputLayout
import com.welmebex.android.R
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment

class SwitchingTextWatcher(@JvmField val target: Any, @JvmField val kind: Int) : TextWatcher {
    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (kind) {
            0 -> {}
            1 -> {
                // The icon follows the single edit, not the field's final length. Typing one
                // character gives before 0 and count 1, so the close icon shows. Deleting one
                // gives before 1 and count 0, so the search icon shows even if text remains. A
                // replacement, with both values above zero, keeps the current icon.
                if (before == 0 && count > 0) {
                    (target as AddSymbolFragment).binding?.inputLayout?.setEndIconDrawable(
                        ContextCompat.getDrawable(
                            target.requireContext(),
                            R.drawable.ic_close_24
                        )
                    )
                } else if (before > 0 && count == 0) {
                    (target as AddSymbolFragment).binding?.inputLayout?.setEndIconDrawable(
                        ContextCompat.getDrawable(
                            target.requireContext(),
                            R.drawable.ic_search
                        )
                    )
                }
                (target as AddSymbolFragment).tickerText.set(charSequence.toString())
                val viewModel = target.viewModel
                // A null charSequence becomes the text "null" through Kotlin's toString. Each edit
                // starts its own search coroutine in viewModelScope, tied to the view model's
                // lifetime.
                val query = charSequence.toString()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SearchQueryChangedCoroutine(viewModel, query, null),
                    3
                )
            }
            else -> {
                (target as ActionPayload).update(true, "text_changed")
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                val target = target as TextInputLayout
                // t is called first with the negated L0, then n and u receive the new text, each
                // only when k or s is set.
                target.t(!target.L0, false)
                if (target.k) {
                    target.n(editable)
                }
                if (target.s) {
                    target.u(editable)
                }
            }
        }
    }
}
