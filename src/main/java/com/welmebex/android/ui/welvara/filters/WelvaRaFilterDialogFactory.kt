/*
 * Creates a filter dialog whose arguments carry the chosen type under FILTER_TYPE, the key
 * FilterTypeArgumentProvider reads back.
 */
package com.welmebex.android.ui.welvara.filters

import android.os.Bundle

object WelvaRaFilterDialogFactory {

    fun newInstance(type: WelvaRaFilterDialog.FilterType): WelvaRaFilterDialog {
        val args = Bundle().apply {
            putSerializable("FILTER_TYPE", type)
        }

        return WelvaRaFilterDialog().also {
            it.arguments = args
        }
    }

}
