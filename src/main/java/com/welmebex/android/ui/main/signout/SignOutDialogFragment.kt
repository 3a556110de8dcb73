package com.welmebex.android.ui.main.signout

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.ui.settings.SettingsViewModel
import signout.ui.BaseDialogFragment

class SignOutDialogFragment : BaseDialogFragment() {

    /**
     * The ViewModel belongs to the parent fragment, so this dialog must be shown as a child
     * fragment or requireParentFragment throws.
     */
    private val settingsViewModel: SettingsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext(),R.style.customDialog)
            .setTitle(R.string.confirm_sign_out)
            .setMessage(R.string.are_you_sure_to_sign_out)
            .setPositiveButton(R.string.OK , null)
            .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        // The positive button is wired after showing so the click is handled here
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Sign-out runs before dismissing, because this listener replaces the builder's
                // default dismiss for the positive button.
                settingsViewModel.signOut()
                dismiss()
            }
        }
        return dialog
    }
}
