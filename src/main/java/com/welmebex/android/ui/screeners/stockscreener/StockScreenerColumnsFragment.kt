package com.welmebex.android.ui.screeners.stockscreener

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmebex.android.R

/**
 * The screener's Columns screen: every column with a check, checked while the rows show it. Each
 * change goes straight to the screener's view model ([StockScreenerViewModel.hiddenColumns]); the
 * screener under this dialog is found in the same fragment manager.
 */
class StockScreenerColumnsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screener = parentFragmentManager.fragments.firstNotNullOfOrNull { it as? StockScreenerFragment }
        val columns = StockScreenerColumn.entries
        val hidden = screener?.viewModel?.hiddenColumns?.value.orEmpty()
        return AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(R.string.columns)
            .setMultiChoiceItems(
                columns.map { getString(it.titleRes) }.toTypedArray(),
                columns.map { it !in hidden }.toBooleanArray()
            ) { _, index, isChecked ->
                val model = screener?.viewModel ?: return@setMultiChoiceItems
                val current = model.hiddenColumns.value.orEmpty()
                model.hiddenColumns.value = if (isChecked) current - columns[index] else current + columns[index]
            }
            .setPositiveButton(R.string.done, null)
            .create()
    }
}
