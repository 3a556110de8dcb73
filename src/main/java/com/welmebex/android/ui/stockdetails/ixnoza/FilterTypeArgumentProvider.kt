/*
 * Reads the dialog's "FILTER_TYPE" argument on each call; throws if the arguments or that entry
 * are missing.
 */
package com.welmebex.android.ui.stockdetails.ixnoza

internal class FilterTypeArgumentProvider(val dialog: IxnoZaFilterDialog): () -> IxnoZaFilterDialog.FilterType {
    override fun invoke() = dialog.requireArguments()
        .getSerializable("FILTER_TYPE") as IxnoZaFilterDialog.FilterType
}
