/*
 * Reads the filter dialog's type from its arguments on demand; missing arguments or a missing
 * value make it throw.
 */
package com.welmebex.android.ui.stockdetails.hedgefundactivity

class FilterTypeArgument(
    private val dialog: CyraToActivityFilterDialog,
) : Function0<CyraToActivityFilterDialog.FilterType> {

    override fun invoke(): CyraToActivityFilterDialog.FilterType {
        return dialog.requireArguments().getSerializable(
            "hf_activity_filter_type"
        ) as CyraToActivityFilterDialog.FilterType
    }
}
