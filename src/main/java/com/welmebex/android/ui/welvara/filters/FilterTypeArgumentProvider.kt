/*
 * Reads the filter type the factory stored under FILTER_TYPE, and requireArguments throws when the
 * dialog has no arguments.
 */
package com.welmebex.android.ui.welvara.filters

class FilterTypeArgumentProvider(val dialog: WelvaRaFilterDialog)
    : () -> WelvaRaFilterDialog.FilterType {

    override fun invoke(): WelvaRaFilterDialog.FilterType {
        return dialog.requireArguments().getSerializable("FILTER_TYPE") as WelvaRaFilterDialog.FilterType
    }

}
