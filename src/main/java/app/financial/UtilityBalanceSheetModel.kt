package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Balance sheet template with a private primary constructor. The public no-argument constructor is
 * the only way to build one, so every instance has dataType BalanceSheet and the same item tree.
 * Both values are overridden here and also handed to the superclass, so the two copies stay in
 * step.
 */
data class UtilityBalanceSheetModel private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>,
) : FinancialTemplateModel(financialItems, dataType) {

    /**
     * The tree is fixed. There are three grouped sections (assets, liabilities, equity), followed
     * by three standalone rows: total capitalization, preferred stock equity and capital lease
     * obligations. Grouped nodes pass false as the third positional argument and also carry a key
     * of their own. Leaves give only a title and a key, and leave every other argument at its
     * default. Nesting goes at most three levels deep, for example totalassets, then
     * currentassets, then inventory. Minority interest is a leaf that sits beside the
     * stockholders' equity group, not inside it. The leaf counts per group are 7 current assets,
     * 11 non-current assets, 5 current liabilities, 2 non-current liabilities and 6 stockholders'
     * equity items. Keys are passed exactly as written. Most are lowercase with no separators, but
     * RegulatoryAssets and TotalDeferredCreditsAndOtherNonCurrentLiabilities are mixed case. Any
     * change to a key's spelling or case changes the string this model hands on.
     */
    constructor() : this(
        dataType = FinancialDataType.BalanceSheet,
        financialItems = listOf(
            FinancialItemTemplateModel(
                title = R.string.total_assets,
                children = listOf(
                    FinancialItemTemplateModel(
                        title = R.string.current_assets,
                        children = listOf(
                            FinancialItemTemplateModel(
                                title = R.string.cash_cash_equivalents_and_short_term_investments,
                                key = "cashcashequivalentsandshortterminvestments"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.receivables,
                                key = "receivables"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.inventory,
                                key = "inventory"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.prepaid_assets,
                                key = "prepaidassets"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.restricted_cash,
                                key = "restrictedcash"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.current_deferred_assets,
                                key = "currentdeferredassets"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.other_current_assets,
                                key = "othercurrentassets"
                            ),
                        ),
                        false,
                        key = "currentassets"
                    ),
                    FinancialItemTemplateModel(
                        title = R.string.total_non_current_assets,
                        children = listOf(
                            FinancialItemTemplateModel(
                                title = R.string.net_ppe,
                                key = "netppe"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.goodwill_and_other_intangible_assets,
                                key = "goodwillandotherintangibleassets"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.investments_and_advances,
                                key = "investmentsandadvances"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.financial_assets,
                                key = "financialassets"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.non_current_note_receivables,
                                key = "noncurrentnotereceivables"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.non_current_accounts_receivable,
                                key = "noncurrentaccountsreceivable"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.non_current_deferred_assets,
                                key = "noncurrentdeferredassets"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.non_current_prepaid_assets,
                                key = "noncurrentprepaidassets"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.regulatory_assets,
                                key = "RegulatoryAssets",
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.defined_pension_benefit,
                                key = "definedpensionbenefit"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.other_non_current_assets,
                                key = "othernoncurrentassets"
                            ),
                        ),
                        false,
                        key = "totalnoncurrentassets"
                    ),

                    ),
                false,
                key = "totalassets"
            ),
            FinancialItemTemplateModel(
                title = R.string.total_liabilities,
                children = listOf(
                    FinancialItemTemplateModel(
                        title = R.string.current_liabilities,
                        children = listOf(
                            FinancialItemTemplateModel(
                                title = R.string.payables_and_accrued_expenses,
                                key = "payablesandaccruedexpenses"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.current_provisions,
                                key = "currentprovisions",
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.current_debt_and_capital_lease_obligation,
                                key = "currentdebtandcapitalleaseobligation",
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.current_deferred_liabilities,
                                key = "currentdeferredliabilities",
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.other_current_liabilities,
                                key = "othercurrentliabilities",
                            ),
                        ),
                        false,
                        key = "currentliabilities"
                    ),
                    FinancialItemTemplateModel(
                        title = R.string.total_non_current_liabilities,
                        children = listOf(
                            FinancialItemTemplateModel(
                                title = R.string.total_deferred_credits_and_other_non_current_liabilities,
                                key = "TotalDeferredCreditsAndOtherNonCurrentLiabilities"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.long_term_debt_and_capital_lease_obligation,
                                key = "longtermdebtandcapitalleaseobligation"
                            ),
                        ),
                        false,
                        key = "totalnoncurrentliabilities"
                    ),

                    ),
                false,
                key = "totalliabilities"
            ),
            FinancialItemTemplateModel(
                title = R.string.total_equity_gross_minority,
                children = listOf(
                    FinancialItemTemplateModel(
                        title = R.string.stockholders_equity,
                        children = listOf(
                            FinancialItemTemplateModel(
                                title = R.string.capital_stock,
                                key = "capitalstock"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.retained_earnings,
                                key = "retainedearnings"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.additional_paid_in_capital,
                                key = "additionalpaidincapital"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.treasury_stock,
                                key = "treasurystock"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.gains_losses_not_affecting_retained_earnings,
                                key = "gainslossesnotaffectingretainedearnings"
                            ),
                            FinancialItemTemplateModel(
                                title = R.string.other_equity_interest,
                                key = "otherequityinterest"
                            ),
                        ),
                        false,
                        key = "stockholdersequity"
                    ),
                    FinancialItemTemplateModel(
                        title = R.string.minority_interest,

                        key = "minorityinterest"
                    ),
                ),
                false,
                key = "totalequitygrossminority"
            ),
            FinancialItemTemplateModel(
                title = R.string.total_capitalization,

                key = "totalcapitalization"
            ),
            FinancialItemTemplateModel(
                title = R.string.preferred_stock_equity,

                key = "preferredstockequity"
            ),
            FinancialItemTemplateModel(
                title = R.string.capital_lease_obligations,

                key = "capitalleaseobligations"
            ),
        )
    )

    /**
     * This replaces the generated data class text. It prints the label UtilityBalanceSheet,
     * without the Model suffix, followed by the whole nested item list. The output can be long
     * because it walks every node of the tree.
     */
    override fun toString(): String =
        "UtilityBalanceSheet(dataType=$dataType, financialItems=$financialItems)"
}
