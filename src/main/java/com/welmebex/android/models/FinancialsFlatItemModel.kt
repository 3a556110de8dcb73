/*
 * A flattened financial row that keeps its depth, per-key values, visibility and child rows as
 * mutable or observable state.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

data class FinancialsFlatItemModel(
    @StringRes val displayName: Int,
    val values: MutableMap<Any, Any?> = mutableMapOf(),
    val isExpanded: MutableLiveData<Boolean>? = null,
    val responseFieldName: String,
    var shouldShow: LiveData<Boolean> = MutableLiveData(true),
    val depth: FinancialTemplateDepth,
    val children: MutableList<FinancialsFlatItemModel> = mutableListOf()
) {
    /**
     * Copies only the name, field name and expansion from the template node. A null isExpanded
     * stays null; values and children start empty and shouldShow starts true.
     */
    constructor(item: FinancialItemTemplateModel, depth: FinancialTemplateDepth) : this(
        item.displayName,
        isExpanded = item.isExpanded?.let { MutableLiveData(it) },
        responseFieldName = item.responseFieldName,
        depth = depth
    )
}
