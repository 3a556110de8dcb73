package financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Balance-sheet template for insurance filers, tagged FinancialDataType.BalanceSheet. As a data
 * class, equals, hashCode and copy cover only dataType and financialItems. A caller can therefore
 * pass any type and item list through the primary constructor. Only the no-argument constructor
 * ties the type to the tree built below.
 */
data class InsuranceBalanceSheet(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * The no-argument form pins dataType to BalanceSheet and calls balanceSheetItems() again on
     * every construction. Each instance made this way gets its own freshly built list rather than
     * a shared one. The list is evaluated while the this(...) call is being set up, before the
     * instance exists, so it can only come from a companion or other static source, not from an
     * instance member.
     */
    constructor() : this(
        FinancialDataType.BalanceSheet,
        balanceSheetItems()
    )

    /**
     * This holds the item builder so the secondary constructor can reach it before the instance is
     * set up. Being private, it is visible inside this class only. Outside code has to go through
     * the constructor to get the tree.
     */
    companion object {
        // This builds the full row tree. Each node pairs a string resource id for its label with
        // the responseFieldName that names its value. Field names are passed exactly as written
        // and in mixed case: "totalassets" and "capitalstock" sit beside "TotalInvestments" and
        // "TotalEquityGrossMinority". Nothing here changes their case, so each spelling must match
        // the key the value is looked up by, character for character. A parent row carries its own
        // field name for its total, so the total is read as a value of its own. No sum over its
        // children is formed here. A parent's field name and its children's names are independent,
        // and editing one does not update the others.
        private fun balanceSheetItems(): List<FinancialItemTemplateModel> {
            // There are three top-level totals: assets, liabilities and equity including minority
            // interest. Each has nested groups, such as investments, receivables and policyholder
            // liabilities. After them come three rows with no children: total capitalization,
            // preferred stock equity and capital lease obligations. The order of this list, and of
            // every nested children list, is the order in which any consumer walking the tree
            // meets the rows. Moving an entry changes that order with no other trace. Every node
            // with children passes false as its third argument, given by position straight after
            // the named children. That is legal only because it lands in the third parameter slot
            // of FinancialItemTemplateModel. If that parameter moves, every one of these calls
            // must change too. Leaf rows leave it at the constructor default.
            return listOf(


                FinancialItemTemplateModel(
                    title = R.string.total_assets,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.total_investments,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.fixed_maturity_investments,
                                    responseFieldName = "FixedMaturityInvestments"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.equity_investments,
                                    responseFieldName = "EquityInvestments"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.trading_assets,
                                    responseFieldName = "TradingAssets"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_loan,
                                    responseFieldName = "NetLoan"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.derivative_assets,
                                    responseFieldName = "DerivativeAssets"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.security_agree_to_be_resell,
                                    responseFieldName = "SecurityAgreeToBeResell"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.long_term_equity_investment,
                                    responseFieldName = "LongTermEquityInvestment"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.short_term_investments,
                                    responseFieldName = "ShortTermInvestments"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.other_invested_assets,
                                    responseFieldName = "OtherInvestedAssets"
                                )
                            ),
                            false,
                            responseFieldName = "TotalInvestments"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.cash_and_cash_equivalents,
                            responseFieldName = "CashAndCashEquivalents"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.restricted_cash_and_cash_equivalents,
                            responseFieldName = "RestrictedCashAndCashEquivalents"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.reinsurance_recoverable,
                            responseFieldName = "ReinsuranceRecoverable"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.receivables,
                            children = listOf(

                                FinancialItemTemplateModel(
                                    title = R.string.accounts_receivable,
                                    responseFieldName = "AccountsReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.notes_receivable,
                                    responseFieldName = "NotesReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.accrued_interest_receivable,
                                    responseFieldName = "AccruedInterestReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.taxes_receivable,
                                    responseFieldName = "TaxesReceivable"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.other_receivables,
                                    responseFieldName = "OtherReceivables"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.receivables_adjustments_allowances,
                                    responseFieldName = "ReceivablesAdjustmentsAllowances"
                                )
                            ),
                            false,
                            responseFieldName = "Receivables"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.accrued_investment_income,
                            responseFieldName = "AccruedInvestmentIncome"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.prepaid_assets,
                            responseFieldName = "PrepaidAssets"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.deferred_policy_aquisition_costs,
                            responseFieldName = "DeferredPolicyAcquisitionCosts"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.deferred_assets,
                            responseFieldName = "DeferredAssets"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.deferred_tax_assets,
                            responseFieldName = "DeferredTaxAssets"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.securities_leding_collateral,
                            responseFieldName = "SecuritiesLendingCollateral"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.net_ppe,
                            responseFieldName = "NetPPE"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.goodwill_and_other_intangible_assets,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.goodwill,
                                    responseFieldName = "Goodwill"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.other_intangible_assets,
                                    responseFieldName = "OtherIntangibleAssets"
                                )
                            ),
                            false,
                            responseFieldName = "GoodwillAndOtherIntangibleAssets"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.defined_pension_benefit,
                            responseFieldName = "DefinedPensionBenefit"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.separate_account_assets,
                            responseFieldName = "SeparateAccountAssets"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.assets_of_distontinued_operations,
                            responseFieldName = "AssetsOfDiscontinuedOperations"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.other_assets,
                            responseFieldName = "OtherAssets"
                        )
                    ),
                    false,
                    responseFieldName = "totalassets"
                ),
                FinancialItemTemplateModel(
                    title = R.string.total_liabilities,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.total_policy_holders_liabilities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.unpaid_loss_and_loss_reserve,
                                    responseFieldName = "UnpaidLossAndLossReserve"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.unearned_premiums,
                                    responseFieldName = "UnearnedPremiums"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.future_policy_benefits,
                                    responseFieldName = "FuturePolicyBenefits"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.policyholder_funds,
                                    responseFieldName = "PolicyholderFunds"
                                )
                            ),
                            false,
                            responseFieldName = "TotalPolicyHoldersLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.total_deposits,
                            responseFieldName = "TotalDeposits"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.payables_and_accrued_expenses,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.payables,
                                    responseFieldName = "Payables"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.current_accrued_expenses,
                                    responseFieldName = "CurrentAccruedExpenses"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.current_debt_and_capital_lease_obligation,
                                    responseFieldName = "CurrentDebtAndCapitalLeaseObligation"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.current_debt,
                                    responseFieldName = "CurrentDebt"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.current_capital_lease_obligation,
                                    responseFieldName = "CurrentCapitalLeaseObligation"
                                )
                            ),
                            false,
                            responseFieldName = "PayablesAndAccruedExpenses"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.long_term_debt_and_capital_lease_obligation,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.long_term_debt,
                                    responseFieldName = "LongTermDebt"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.long_term_capital_lease_obligation,
                                    responseFieldName = "LongTermCapitalLeaseObligation"
                                )
                            ),
                            false,
                            responseFieldName = "LongTermDebtAndCapitalLeaseObligation"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.derivative_product_liabilities,
                            responseFieldName = "DerivativeProductLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.security_sold_not_yet_repurchased,
                            responseFieldName = "SecuritySoldNotYetRepurchased"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.current_deferred_liabilities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.current_deferred_taxes_liabilities,
                                    responseFieldName = "CurrentDeferredTaxesLiabilities"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.current_deferred_revenue,
                                    responseFieldName = "CurrentDeferredRevenue"
                                )
                            ),
                            false,
                            responseFieldName = "CurrentDeferredLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.current_provisions,
                            responseFieldName = "CurrentProvisions"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.long_term_provisions,
                            responseFieldName = "LongTermProvisions"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.non_current_deferred_liabilities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.non_current_deferred_taxes_liabilities,
                                    responseFieldName = "NonCurrentDeferredTaxesLiabilities"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.non_current_deferred_revenue,
                                    responseFieldName = "NonCurrentDeferredRevenue"
                                )
                            ),
                            false,
                            responseFieldName = "NonCurrentDeferredLiabilities"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.employee_benefits,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.non_current_pension_and_other_postretirement_benefit_plans,
                                    responseFieldName = "NonCurrentPensionAndOtherPostretirementBenefitPlans"
                                )
                            ),
                            false,
                            responseFieldName = "EmployeeBenefits"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.separate_account_liability,
                            responseFieldName = "SeparateAccountLiability"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.preferred_securities_outside_stock_equity,
                            responseFieldName = "PreferredSecuritiesOutsideStockEquity"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.other_liabilities,
                            responseFieldName = "OtherLiabilities"
                        )
                    ),
                    false,
                    responseFieldName = "totalliabilities"
                ),
                FinancialItemTemplateModel(
                    title = R.string.total_equity_gross_minority,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.stockholders_equity,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.capital_stock,
                                    responseFieldName = "capitalstock"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.additional_paid_in_capital,
                                    responseFieldName = "additionalpaidincapital"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.retained_earnings,
                                    responseFieldName = "retainedearnings"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.treasury_stock,
                                    responseFieldName = "treasurystock"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.gains_losses_not_affecting_retained_earnings,
                                    responseFieldName = "gainslossesnotaffectingretainedearnings"
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.other_equity_interest,
                                    responseFieldName = "otherequityinterest"
                                )
                            ),
                            false,
                            responseFieldName = "stockholdersequity"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.minority_interest,
                            responseFieldName = "minorityinterest"
                        )
                    ),
                    false,
                    responseFieldName = "TotalEquityGrossMinority"
                ),
                FinancialItemTemplateModel(
                    title = R.string.total_capitalization,
                    responseFieldName = "totalcapitalization",
                ),
                FinancialItemTemplateModel(
                    title = R.string.preferred_stock_equity,
                    responseFieldName = "preferredstockequity",
                ),
                FinancialItemTemplateModel(
                    title = R.string.capital_lease_obligations,
                    responseFieldName = "capitalleaseobligations",
                )
            )
        }
    }
}
