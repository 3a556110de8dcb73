/*
 * Describes a balance sheet as a fixed tree of rows for a financial template. Each row pairs a
 * string resource for its label with a response field name. Grouping rows also hold child rows, so
 * a subtotal such as current assets carries its own field name as well as the field names of its
 * parts. The tree is built once in the no-argument constructor and passed, together with the
 * BalanceSheet data type, up to FinancialTemplateModel. The class declares no mutable state of its
 * own; its only other behavior is a custom string form.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The primary constructor is private, so code outside the class creates instances through the
 * no-argument constructor below, which fixes both the data type and the row tree. Both properties
 * override members of FinancialTemplateModel and are also passed to its constructor in the reverse
 * order: items first, then type. Because this is a data class, the generated equals and hashCode
 * use dataType and financialItems.
 */
data class UtilityBalanceSheetModel private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>,
) : FinancialTemplateModel(financialItems, dataType) {

    /**
     * Builds six top-level rows. Total assets, total liabilities and total equity gross minority
     * are groups. Total capitalization, preferred stock equity and capital lease obligations are
     * single rows. Assets split into current (7 rows) and non-current (11 rows), liabilities into
     * current (5) and non-current (2), and equity into stockholders' equity (6) plus a minority
     * interest row. Group rows pass childrenItems, an unnamed false argument and their own
     * responseFieldName. Single rows give only a label and a field name and take the constructor's
     * defaults for the rest. A new row needs both a string resource and a response field name.
     */
    constructor() : this(
        dataType = FinancialDataType.BalanceSheet,
        financialItems = listOf(
            FinancialItemTemplateModel(
                displayName = R.string.total_assets,
                childrenItems = listOf(
                    FinancialItemTemplateModel(
                        displayName = R.string.current_assets,
                        childrenItems = listOf(
                            FinancialItemTemplateModel(
                                displayName = R.string.cash_cash_equivalents_and_short_term_investments,
                                responseFieldName = "cashcashequivalentsandshortterminvestments"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.receivables,
                                responseFieldName = "receivables"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.inventory,
                                responseFieldName = "inventory"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.prepaid_assets,
                                responseFieldName = "prepaidassets"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.restricted_cash,
                                responseFieldName = "restrictedcash"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.current_deferred_assets,
                                responseFieldName = "currentdeferredassets"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.other_current_assets,
                                responseFieldName = "othercurrentassets"
                            ),
                        ),
                        false,
                        responseFieldName = "currentassets"
                    ),
                    FinancialItemTemplateModel(
                        displayName = R.string.total_non_current_assets,
                        childrenItems = listOf(
                            FinancialItemTemplateModel(
                                displayName = R.string.net_ppe,
                                responseFieldName = "netppe"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.goodwill_and_other_intangible_assets,
                                responseFieldName = "goodwillandotherintangibleassets"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.investments_and_advances,
                                responseFieldName = "investmentsandadvances"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.financial_assets,
                                responseFieldName = "financialassets"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.non_current_note_receivables,
                                responseFieldName = "noncurrentnotereceivables"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.non_current_accounts_receivable,
                                responseFieldName = "noncurrentaccountsreceivable"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.non_current_deferred_assets,
                                responseFieldName = "noncurrentdeferredassets"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.non_current_prepaid_assets,
                                responseFieldName = "noncurrentprepaidassets"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.regulatory_assets,
                                responseFieldName = "RegulatoryAssets",
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.defined_pension_benefit,
                                responseFieldName = "definedpensionbenefit"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.other_non_current_assets,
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
                displayName = R.string.total_liabilities,
                childrenItems = listOf(
                    FinancialItemTemplateModel(
                        displayName = R.string.current_liabilities,
                        childrenItems = listOf(
                            FinancialItemTemplateModel(
                                displayName = R.string.payables_and_accrued_expenses,
                                responseFieldName = "payablesandaccruedexpenses"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.current_provisions,
                                responseFieldName = "currentprovisions",
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.current_debt_and_capital_lease_obligation,
                                responseFieldName = "currentdebtandcapitalleaseobligation",
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.current_deferred_liabilities,
                                responseFieldName = "currentdeferredliabilities",
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.other_current_liabilities,
                                responseFieldName = "othercurrentliabilities",
                            ),
                        ),
                        false,
                        responseFieldName = "currentliabilities"
                    ),
                    FinancialItemTemplateModel(
                        displayName = R.string.total_non_current_liabilities,
                        childrenItems = listOf(
                            FinancialItemTemplateModel(
                                displayName = R.string.total_deferred_credits_and_other_non_current_liabilities,
                                responseFieldName = "TotalDeferredCreditsAndOtherNonCurrentLiabilities"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.long_term_debt_and_capital_lease_obligation,
                                responseFieldName = "longtermdebtandcapitalleaseobligation"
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
                displayName = R.string.total_equity_gross_minority,
                childrenItems = listOf(
                    FinancialItemTemplateModel(
                        displayName = R.string.stockholders_equity,
                        childrenItems = listOf(
                            FinancialItemTemplateModel(
                                displayName = R.string.capital_stock,
                                responseFieldName = "capitalstock"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.retained_earnings,
                                responseFieldName = "retainedearnings"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.additional_paid_in_capital,
                                responseFieldName = "additionalpaidincapital"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.treasury_stock,
                                responseFieldName = "treasurystock"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.gains_losses_not_affecting_retained_earnings,
                                responseFieldName = "gainslossesnotaffectingretainedearnings"
                            ),
                            FinancialItemTemplateModel(
                                displayName = R.string.other_equity_interest,
                                responseFieldName = "otherequityinterest"
                            ),
                        ),
                        false,
                        responseFieldName = "stockholdersequity"
                    ),
                    FinancialItemTemplateModel(
                        displayName = R.string.minority_interest,

                        responseFieldName = "minorityinterest"
                    ),
                ),
                false,
                responseFieldName = "totalequitygrossminority"
            ),
            FinancialItemTemplateModel(
                displayName = R.string.total_capitalization,

                responseFieldName = "totalcapitalization"
            ),
            FinancialItemTemplateModel(
                displayName = R.string.preferred_stock_equity,

                responseFieldName = "preferredstockequity"
            ),
            FinancialItemTemplateModel(
                displayName = R.string.capital_lease_obligations,

                responseFieldName = "capitalleaseobligations"
            ),
        )
    )

    /**
     * Replaces the data-class generated string, so the output starts with UtilityBalanceSheet
     * instead of the class name. It still lists dataType and financialItems, and printing the list
     * includes each nested item's own string form, so the output for this tree is long.
     */
    override fun toString(): String =
        "UtilityBalanceSheet(dataType=$dataType, financialItems=$financialItems)"
}
