/*
 * Builds a filter dialog whose arguments carry the given type under "FILTER_TYPE", the key
 * FilterTypeArgumentProvider reads back.
 */
package com.welmebex.android.ui.stockdetails.ixnoza

import android.os.Bundle

fun createIxnoZaFilterDialog(type: IxnoZaFilterDialog.FilterType): IxnoZaFilterDialog {
    val frag = IxnoZaFilterDialog()
    val args = Bundle().apply {
        putSerializable("FILTER_TYPE", type)
    }
    frag.arguments = args
    return frag
}
