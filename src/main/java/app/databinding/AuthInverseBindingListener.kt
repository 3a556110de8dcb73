/*
 * Copies a user edit from one auth-form widget back into the matching LiveData on the binding's
 * view model, choosing the widget by the source id fixed at construction.
 */
package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

class AuthInverseBindingListener(
    @JvmField val binding: AuthFormBinding,
    @JvmField val sourceId: Int
) : InverseBindingListener {

    // sourceId: 0 toggle group, 1 remember-me checkbox, 2 email field, otherwise password field
    override fun onChange() {
        // The ids are checked in the order 0, 2, 1, and any other sourceId falls to the password
        // branch; if viewModel or the target LiveData is null, the ?. chain drops the value
        // without error.
        when(sourceId) {
            0 -> {
                val id = binding.toggleGroup.checkedButtonId
                binding.viewModel?.selectedMode?.value = id
            }
            2 -> {
                val newVal = TextViewBindingAdapter.getTextString(binding.emailInput)
                binding.viewModel?.emailLiveData?.value = newVal
            }
            1 -> {
                val newVal = binding.rememberCheckBox.isChecked
                binding.viewModel?.checkboxChecked?.value = newVal
            }
            else -> {
                val newVal = TextViewBindingAdapter.getTextString(binding.passwordInput)
                binding.viewModel?.passwordLiveData?.value = newVal
            }
        }
    }
}
