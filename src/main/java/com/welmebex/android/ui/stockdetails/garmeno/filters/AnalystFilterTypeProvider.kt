/*
 * Returns, on each call, the FilterTypes value that FilterDialogFactory stored under "TYPE" in the
 * dialog's arguments.
 */
package com.welmebex.android.ui.stockdetails.garmeno.filters

class AnalystFilterTypeProvider(
    private val dialog: FilterDialog
) : () -> FilterDialog.FilterTypes {
    override fun invoke(): FilterDialog.FilterTypes {
        return dialog.requireArguments().getSerializable("TYPE") as FilterDialog.FilterTypes
    }
}
