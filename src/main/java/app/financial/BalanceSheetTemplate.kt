/*
 * Builds a fixed tree of balance-sheet rows and wraps it as a FinancialTemplateModel tagged
 * FinancialDataType.BalanceSheet. Each row pairs a string resource for its label with the key
 * given as responseFieldName. Callers have one public entry, the no-argument constructor, which
 * supplies the data type and calls the companion builder. Every instance therefore gets the same
 * layout, but in a newly built list. Grouping rows carry a child list and an explicit false flag,
 * while leaf rows give only a label and a key, and the whole tree is handed to the superclass
 * unchanged.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The primary constructor is private, so code outside this class cannot choose the data type or
 * the items, and the only way to build one is the no-argument constructor below. Because it is a
 * data class, equals, hashCode and the generated members use exactly these two properties. Both
 * properties override superclass members and are also passed to the FinancialTemplateModel
 * constructor. That call takes them in reverse order, items first and data type second, and the
 * argument types differ, so swapping them would not compile.
 */
data class BalanceSheetTemplate private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>,
): FinancialTemplateModel(financialItems, dataType) {

    /**
     * buildItems lives in the companion because arguments to a this(...) delegation are evaluated
     * before the instance exists, and at that point they cannot call instance members. Each
     * construction calls buildItems again, so every instance receives its own new list and item
     * objects rather than a shared tree.
     */
    constructor(): this(
        FinancialDataType.BalanceSheet,
        buildItems()
    )

    companion object {
        // Returns six top-level rows in this order: total assets, total liabilities, total equity
        // gross minority, then three plain rows for total capitalization, preferred stock equity
        // and capital lease obligations. The first three are groups, nested at most three levels
        // deep. For example, totalassets has two child groups, currentassets with 7 leaves and
        // totalnoncurrentassets with 10, so that branch holds 17 leaf keys under 3 keys of its
        // own.
        private fun buildItems(): List<FinancialItemTemplateModel> {
            // Rows appear in the list in exactly this order, children included, so reordering the
            // entries reorders the tree. Every key here is written in lowercase with no
            // separators, and no key repeats. In total there are 41 leaf keys and 8 group keys, 49
            // altogether. Each group row is also tied to its own key, for example
            // "currentliabilities" above its 5 leaves, not only to the keys of its children. Rows
            // with children pass false as the third positional argument. Leaves name only
            // responseFieldName, so their remaining parameters take their declared defaults.
            return listOf(
                FinancialItemTemplateModel(
                    R.string.total_assets,
                    listOf(
                        FinancialItemTemplateModel(
                            R.string.current_assets,
                            listOf(
                                FinancialItemTemplateModel(
                                    R.string.cash_cash_equivalents_and_short_term_investments,
                                    responseFieldName = "cashcashequivalentsandshortterminvestments"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.receivables,
                                    responseFieldName = "receivables"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.inventory,
                                    responseFieldName = "inventory"
                                ),

                                FinancialItemTemplateModel(
                                    R.string.prepaid_assets,
                                    responseFieldName = "prepaidassets"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.restricted_cash,
                                    responseFieldName = "restrictedcash"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.current_deferred_assets,
                                    responseFieldName = "currentdeferredassets"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.other_current_assets,
                                    responseFieldName = "othercurrentassets"
                                ),
                            ),
                            false,
                            responseFieldName = "currentassets"
                        ),
                        FinancialItemTemplateModel(
                            R.string.total_non_current_assets,
                            listOf(
                                FinancialItemTemplateModel(
                                    R.string.net_ppe,
                                    responseFieldName = "netppe"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.goodwill_and_other_intangible_assets,
                                    responseFieldName = "goodwillandotherintangibleassets"
                                ),

                                FinancialItemTemplateModel(
                                    R.string.investments_and_advances,
                                    responseFieldName = "investmentsandadvances"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.financial_assets,
                                    responseFieldName = "financialassets"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.non_current_note_receivables,
                                    responseFieldName = "noncurrentnotereceivables"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.non_current_accounts_receivable,
                                    responseFieldName = "noncurrentaccountsreceivable"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.non_current_deferred_assets,
                                    responseFieldName = "noncurrentdeferredassets"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.non_current_prepaid_assets,
                                    responseFieldName = "noncurrentprepaidassets"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.defined_pension_benefit,
                                    responseFieldName = "definedpensionbenefit"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.other_non_current_assets,
                                    responseFieldName = "othernoncurrentassets"
                                ),
                            ),
                            false,
                            responseFieldName = "totalnoncurrentassets"
                        ),
                    ),
                    false,
                    responseFieldName = "totalassets"
                ),
                FinancialItemTemplateModel(
                    R.string.total_liabilities,
                    listOf(
                        FinancialItemTemplateModel(
                            R.string.current_liabilities,
                            listOf(
                                FinancialItemTemplateModel(
                                    R.string.payables_and_accrued_expenses,
                                    responseFieldName = "payablesandaccruedexpenses"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.current_provisions,
                                    responseFieldName = "currentprovisions"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.current_debt_and_capital_lease_obligation,
                                    responseFieldName = "currentdebtandcapitalleaseobligation"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.current_deferred_liabilities,
                                    responseFieldName = "currentdeferredliabilities"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.other_current_liabilities,
                                    responseFieldName = "othercurrentliabilities"
                                ),
                            ),
                            false,
                            responseFieldName = "currentliabilities"
                        ),
                        FinancialItemTemplateModel(
                            R.string.total_non_current_liabilities,
                            listOf(
                                FinancialItemTemplateModel(
                                    R.string.long_term_provisions,
                                    responseFieldName = "longtermprovisions"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.long_term_debt_and_capital_lease_obligation,
                                    responseFieldName = "longtermdebtandcapitalleaseobligation"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.non_current_deferred_liabilities,
                                    responseFieldName = "noncurrentdeferredliabilities"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.non_current_accrued_expenses,
                                    responseFieldName = "noncurrentaccruedexpenses"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.employee_benefits,
                                    responseFieldName = "employeebenefits"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.derivative_product_liabilities,
                                    responseFieldName = "derivativeproductliabilities"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.preferred_securities_outside_stock_equity,
                                    responseFieldName = "preferredsecuritiesoutsidestockequity"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.restricted_common_stock,
                                    responseFieldName = "restrictedcommonstock"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.other_non_current_liabilities,
                                    responseFieldName = "othernoncurrentliabilities"
                                ),
                            ),
                            false,
                            responseFieldName = "totalnoncurrentliabilities"
                        ),
                    ),
                    false,
                    responseFieldName = "totalliabilities"
                ),
                FinancialItemTemplateModel(
                    R.string.total_equity_gross_minority,
                    listOf(
                        FinancialItemTemplateModel(
                            R.string.stockholders_equity,
                            listOf(
                                FinancialItemTemplateModel(
                                    R.string.capital_stock,
                                    responseFieldName = "capitalstock"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.retained_earnings,
                                    responseFieldName = "retainedearnings"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.additional_paid_in_capital,
                                    responseFieldName = "additionalpaidincapital"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.treasury_stock,
                                    responseFieldName = "treasurystock"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.gains_losses_not_affecting_retained_earnings,
                                    responseFieldName = "gainslossesnotaffectingretainedearnings"
                                ),
                                FinancialItemTemplateModel(
                                    R.string.other_equity_interest,
                                    responseFieldName = "otherequityinterest"
                                ),
                            ),
                            false,
                            responseFieldName = "stockholdersequity"
                        ),
                        FinancialItemTemplateModel(
                            R.string.minority_interest,
                            responseFieldName = "minorityinterest"
                        ),
                    ),
                    false,
                    responseFieldName = "totalequitygrossminority"
                ),
                FinancialItemTemplateModel(
                    R.string.total_capitalization,
                    responseFieldName = "totalcapitalization"
                ),
                FinancialItemTemplateModel(
                    R.string.preferred_stock_equity,
                    responseFieldName = "preferredstockequity"
                ),
                FinancialItemTemplateModel(
                    R.string.capital_lease_obligations,
                    responseFieldName = "capitalleaseobligations"
                ),
            )
        }
    }


    /**
     * Replaces the data-class toString with a fixed literal label followed by dataType and the
     * whole financialItems list. The list is rendered through each item's own toString, so the
     * text covers all 49 rows and can be long when logged. Anyone searching logs for this object
     * should look for the literal label used here, not the class name.
     */
    override fun toString(): String {
        return "TransportationBalanceSheet(dataType=$dataType, financialItems=$financialItems)"
    }
}
