/*
 * Builds an alert dialog around a single text field. Save with a non-blank name writes the state
 * list as a string set into the "saved_screens" preferences under that name, then posts the name
 * as a fragment result.
 */
package com.welmebex.android.ui.screeners.stockscreener

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.welmebex.android.R

/**
 * Saves the screener's current filter conditions (its "state" argument) under a name the user
 * types, and reports the name under the "requestKey" argument.
 */
class SaveScreenDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing state argument saves an empty set.
        val state = args.getStringArrayList(ARG_STATE).orEmpty()
        // Without a request key, the result goes out under REQ_TAG.
        val requestKey = args.getString(ARG_REQUEST_KEY) ?: REQ_TAG
        val input = EditText(requireContext())
        return AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(R.string.save)
            .setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.save) { _, _ ->
                val name = input.text.toString().trim()
                // A blank or whitespace-only name closes the dialog without saving or reporting.
                if (name.isNotEmpty()) {
                    // Reusing a name overwrites the earlier screen. toSet drops duplicate
                    // conditions and their order, and apply writes in the background.
                    requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putStringSet(name, state.toSet()).apply()
                    setFragmentResult(requestKey, bundleOf(RESULT_NAME to name))
                }
            }
            .create()
    }

    companion object {
        const val REQ_TAG = "save_screen"
        const val ARG_STATE = "state"
        const val ARG_REQUEST_KEY = "requestKey"
        const val RESULT_NAME = "name"
        const val PREFS = "saved_screens"
    }
}
