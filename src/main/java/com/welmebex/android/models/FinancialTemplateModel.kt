/*
 * Base for financial templates that pair row nodes with a data type.
 */
package com.welmebex.android.models

abstract class FinancialTemplateModel(
    open val financialItems: List<FinancialItemTemplateModel>,
    open val dataType: FinancialDataType
) {
    companion object
}
