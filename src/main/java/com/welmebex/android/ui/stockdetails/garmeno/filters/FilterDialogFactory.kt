/*
 * Builds a FilterDialog whose arguments carry the given type under "TYPE", the key that
 * AnalystFilterTypeProvider reads back.
 */
package com.welmebex.android.ui.stockdetails.garmeno.filters

import android.os.Bundle

object FilterDialogFactory {

    fun create(type: FilterDialog.FilterTypes): FilterDialog {
        val bundle = Bundle()
        val dialog = FilterDialog()
        dialog.arguments = bundle
        bundle.putSerializable("TYPE", type)
        return dialog
    }
}
