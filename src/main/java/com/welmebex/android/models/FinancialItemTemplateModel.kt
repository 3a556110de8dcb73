/*
 * A node in a nested template of financial rows, where children form a tree.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes

data class FinancialItemTemplateModel(
    @StringRes val displayName: Int,
    val childrenItems: List<FinancialItemTemplateModel> = emptyList(),
    val isExpanded: Boolean? = null,
    val responseFieldName: String = ""
)
