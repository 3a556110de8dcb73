/*
 * Builds a filter dialog whose type is put in its arguments bundle, under the key that
 * FilterTypeArgumentProvider reads back.
 */
package com.welmebex.android.ui.stockdetails.lorvilor

import android.os.Bundle

object LorviLorFilterDialogFactory {

    fun newInstance(type: LorviLorFilterDialog.FilterType): LorviLorFilterDialog {
        val args = Bundle().apply {
            putSerializable("insider_activity_filter_type", type)
        }
        // Passing the type as an argument, not as a constructor parameter, keeps it when the
        // system recreates the dialog.
        return LorviLorFilterDialog().also {
            it.arguments = args
        }
    }
}
