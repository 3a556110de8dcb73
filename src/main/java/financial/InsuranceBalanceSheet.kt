/*
 * Defines an insurance-company balance sheet as a fixed tree of line items. Each item pairs a
 * string resource for its label with a key string stored as responseFieldName. The no-argument
 * constructor builds that tree with the companion's builder, tags it with the BalanceSheet data
 * type, and passes both to the FinancialTemplateModel base through the overriding properties. The
 * tree has six top-level entries: assets, liabilities and equity groups with nested children, then
 * three single rows. Instances share no state, and each default construction builds a new list.
 */
package financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Because this is a data class over the two overriding properties, equals, hashCode, toString and
 * copy use only dataType and financialItems. So copy can replace the item list while keeping the
 * type, or the reverse. The same two values are also passed to the FinancialTemplateModel
 * constructor, so the base receives exactly what the properties expose. The primary constructor
 * accepts any pairing of data type and list and checks neither. Only the no-argument constructor
 * below fixes the pairing to BalanceSheet with this file's tree.
 */
data class InsuranceBalanceSheet(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Delegates to the primary constructor with FinancialDataType.BalanceSheet and a list from
     * balanceSheetItems(). The builder is a function rather than a stored value, so every call
     * here creates a fresh list of fresh FinancialItemTemplateModel objects. Two default instances
     * therefore never share item objects, even though their contents are identical. Arguments of a
     * this(...) delegation are evaluated before the object exists, so the builder must be callable
     * without an instance; that is why it sits in the companion object.
     */
    constructor() : this(
        FinancialDataType.BalanceSheet,
        balanceSheetItems()
    )

    /**
     * Holds only the private item builder and declares no fields, so nothing here is shared or
     * mutable across instances. Being private, the builder can be reached only from inside this
     * class, which in practice means the no-argument constructor.
     */
    companion object {
        // Builds the whole tree from nested literal calls and reads no input, so the result has
        // the same contents on every call. Each node gets displayName first and, when it has
        // children, childrenItems second. The bare false after childrenItems therefore binds to
        // FinancialItemTemplateModel's third declared parameter, because Kotlin only allows a
        // positional argument after named ones that sit in their own positions. Leaf nodes pass
        // neither childrenItems nor that flag, so both have defaults in the model. Every node,
        // including each group, sets responseFieldName.
        private fun balanceSheetItems(): List<FinancialItemTemplateModel> {
            // Top-level order: total assets, total liabilities, total equity gross minority, then
            // three single rows. Total assets has 17 children, three of them groups: investments
            // with 9, receivables with 6 and goodwill with 2. Total liabilities has 14 children:
            // policyholder liabilities 4, payables 5, long-term debt 2, current and non-current
            // deferred liabilities 2 each, and employee benefits 1. Equity holds stockholders'
            // equity with 6 leaves plus minority interest. The tree never goes deeper than three
            // levels. Key casing varies (totalassets beside TotalInvestments and capitalstock), so
            // copy each key exactly rather than inferring it from neighbours.
            return listOf(


                FinancialItemTemplateModel(
                    displayName = R.string.total_assets,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.total_investments,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.fixed_maturity_investments,
                                    responseFieldName = "FixedMaturityInvestments"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.equity_investments,
                                    responseFieldName = "EquityInvestments"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.trading_assets,
                                    responseFieldName = "TradingAssets"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_loan,
                                    responseFieldName = "NetLoan"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.derivative_assets,
                                    responseFieldName = "DerivativeAssets"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.security_agree_to_be_resell,
                                    responseFieldName = "SecurityAgreeToBeResell"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.long_term_equity_investment,
                                    responseFieldName = "LongTermEquityInvestment"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.short_term_investments,
                                    responseFieldName = "ShortTermInvestments"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.other_invested_assets,
                                    responseFieldName = "OtherInvestedAssets"
                                )
                            ),
                            false,
                            responseFieldName = "TotalInvestments"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_and_cash_equivalents,
                            responseFieldName = "CashAndCashEquivalents"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.restricted_cash_and_cash_equivalents,
                            responseFieldName = "RestrictedCashAndCashEquivalents"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.reinsurance_recoverable,
                            responseFieldName = "ReinsuranceRecoverable"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.receivables,
                            childrenItems = listOf(

                                FinancialItemTemplateModel(
                                    displayName = R.string.accounts_receivable,
                                    responseFieldName = "AccountsReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.notes_receivable,
                                    responseFieldName = "NotesReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.accrued_interest_receivable,
                                    responseFieldName = "AccruedInterestReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.taxes_receivable,
                                    responseFieldName = "TaxesReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.other_receivables,
                                    responseFieldName = "OtherReceivables"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.receivables_adjustments_allowances,
                                    responseFieldName = "ReceivablesAdjustmentsAllowances"
                                )
                            ),
                            false,
                            responseFieldName = "Receivables"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.accrued_investment_income,
                            responseFieldName = "AccruedInvestmentIncome"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.prepaid_assets,
                            responseFieldName = "PrepaidAssets"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.deferred_policy_aquisition_costs,
                            responseFieldName = "DeferredPolicyAcquisitionCosts"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.deferred_assets,
                            responseFieldName = "DeferredAssets"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.deferred_tax_assets,
                            responseFieldName = "DeferredTaxAssets"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.securities_leding_collateral,
                            responseFieldName = "SecuritiesLendingCollateral"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.net_ppe,
                            responseFieldName = "NetPPE"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.goodwill_and_other_intangible_assets,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.goodwill,
                                    responseFieldName = "Goodwill"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.other_intangible_assets,
                                    responseFieldName = "OtherIntangibleAssets"
                                )
                            ),
                            false,
                            responseFieldName = "GoodwillAndOtherIntangibleAssets"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.defined_pension_benefit,
                            responseFieldName = "DefinedPensionBenefit"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.separate_account_assets,
                            responseFieldName = "SeparateAccountAssets"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.assets_of_distontinued_operations,
                            responseFieldName = "AssetsOfDiscontinuedOperations"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_assets,
                            responseFieldName = "OtherAssets"
                        )
                    ),
                    false,
                    responseFieldName = "totalassets"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.total_liabilities,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.total_policy_holders_liabilities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.unpaid_loss_and_loss_reserve,
                                    responseFieldName = "UnpaidLossAndLossReserve"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.unearned_premiums,
                                    responseFieldName = "UnearnedPremiums"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.future_policy_benefits,
                                    responseFieldName = "FuturePolicyBenefits"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.policyholder_funds,
                                    responseFieldName = "PolicyholderFunds"
                                )
                            ),
                            false,
                            responseFieldName = "TotalPolicyHoldersLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.total_deposits,
                            responseFieldName = "TotalDeposits"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.payables_and_accrued_expenses,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.payables,
                                    responseFieldName = "Payables"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.current_accrued_expenses,
                                    responseFieldName = "CurrentAccruedExpenses"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.current_debt_and_capital_lease_obligation,
                                    responseFieldName = "CurrentDebtAndCapitalLeaseObligation"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.current_debt,
                                    responseFieldName = "CurrentDebt"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.current_capital_lease_obligation,
                                    responseFieldName = "CurrentCapitalLeaseObligation"
                                )
                            ),
                            false,
                            responseFieldName = "PayablesAndAccruedExpenses"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.long_term_debt_and_capital_lease_obligation,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.long_term_debt,
                                    responseFieldName = "LongTermDebt"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.long_term_capital_lease_obligation,
                                    responseFieldName = "LongTermCapitalLeaseObligation"
                                )
                            ),
                            false,
                            responseFieldName = "LongTermDebtAndCapitalLeaseObligation"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.derivative_product_liabilities,
                            responseFieldName = "DerivativeProductLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.security_sold_not_yet_repurchased,
                            responseFieldName = "SecuritySoldNotYetRepurchased"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.current_deferred_liabilities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.current_deferred_taxes_liabilities,
                                    responseFieldName = "CurrentDeferredTaxesLiabilities"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.current_deferred_revenue,
                                    responseFieldName = "CurrentDeferredRevenue"
                                )
                            ),
                            false,
                            responseFieldName = "CurrentDeferredLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.current_provisions,
                            responseFieldName = "CurrentProvisions"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.long_term_provisions,
                            responseFieldName = "LongTermProvisions"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.non_current_deferred_liabilities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.non_current_deferred_taxes_liabilities,
                                    responseFieldName = "NonCurrentDeferredTaxesLiabilities"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.non_current_deferred_revenue,
                                    responseFieldName = "NonCurrentDeferredRevenue"
                                )
                            ),
                            false,
                            responseFieldName = "NonCurrentDeferredLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.employee_benefits,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.non_current_pension_and_other_postretirement_benefit_plans,
                                    responseFieldName = "NonCurrentPensionAndOtherPostretirementBenefitPlans"
                                )
                            ),
                            false,
                            responseFieldName = "EmployeeBenefits"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.separate_account_liability,
                            responseFieldName = "SeparateAccountLiability"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.preferred_securities_outside_stock_equity,
                            responseFieldName = "PreferredSecuritiesOutsideStockEquity"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_liabilities,
                            responseFieldName = "OtherLiabilities"
                        )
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
                                    displayName = R.string.additional_paid_in_capital,
                                    responseFieldName = "additionalpaidincapital"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.retained_earnings,
                                    responseFieldName = "retainedearnings"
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
                                )
                            ),
                            false,
                            responseFieldName = "stockholdersequity"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.minority_interest,
                            responseFieldName = "minorityinterest"
                        )
                    ),
                    false,
                    responseFieldName = "TotalEquityGrossMinority"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.total_capitalization,
                    responseFieldName = "totalcapitalization",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.preferred_stock_equity,
                    responseFieldName = "preferredstockequity",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.capital_lease_obligations,
                    responseFieldName = "capitalleaseobligations",
                )
            )
        }
    }
}
