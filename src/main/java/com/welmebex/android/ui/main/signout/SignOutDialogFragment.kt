package com.welmebex.android.ui.main.signout

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.ui.settings.SettingsViewModel
import signout.ui.BaseDialogFragment
import signout.ui.SignOutDialogShowListener

class SignOutDialogFragment : BaseDialogFragment() {

    /**
     * The ViewModel belongs to the parent fragment, so this dialog must be shown as a child
     * fragment or requireParentFragment throws.
     */
    val settingsViewModel: SettingsViewModel by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext(),R.style.customDialog)
            .setTitle(R.string.confirm_sign_out)
            .setMessage(R.string.are_you_sure_to_sign_out)
            .setPositiveButton(R.string.OK , null)
            .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        // The positive button is wired after showing so the click is handled here
        // Sign-out runs to its end, then the app restarts signed out.
        dialog.setOnShowListener(SignOutDialogShowListener(dialog, this))
        return dialog
    }

    companion object {
        /** The action code of DialogClickListener for this dialog. */
        @JvmField
        val dialogCode = 15
    }
}
