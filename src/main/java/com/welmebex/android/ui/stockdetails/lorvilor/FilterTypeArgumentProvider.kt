/*
 * Returns the filter type the dialog was created with, read from its arguments; it throws if the
 * arguments or that entry are missing.
 */
package com.welmebex.android.ui.stockdetails.lorvilor

internal class  FilterTypeArgumentProvider constructor(private val dialog: LorviLorFilterDialog) : Function0<LorviLorFilterDialog.FilterType> {
    override fun invoke(): LorviLorFilterDialog.FilterType {
        return dialog.requireArguments().getSerializable("insider_activity_filter_type") as LorviLorFilterDialog.FilterType
    }
}
