/*
 * Describes the rows of a bank balance sheet as a tree of FinancialItemTemplateModel entries, each
 * pairing a string resource label with the id of a response field, and tags the tree with
 * FinancialDataType.BalanceSheet. Outside code creates an instance through the no-argument
 * constructor, which fixes the data type and calls the private companion builder for the items.
 * The same two values go to the FinancialTemplateModel constructor and are also exposed through
 * the overriding properties, so the base class and this class hold the same list reference. The
 * class keeps no other state, and its only methods are the ones the data class generates.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The primary constructor is private, so outside code cannot pass its own data type or item list
 * through it. Because this is a data class, equals, hashCode and toString use only dataType and
 * financialItems. List equality compares elements in order, using each element's own equals, so
 * whether two templates compare equal depends on how FinancialItemTemplateModel defines equality.
 */
data class BankingBalanceSheetTemplate private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Passes BalanceSheet and the companion builder's list to the private constructor. This is the
     * only constructor callable from outside the class, and it takes no arguments, so every
     * instance starts from the same layout and data type.
     */
    constructor() : this(
        FinancialDataType.BalanceSheet,
        bankingBalanceSheetItems()
    )

    /**
     * Holds only the private builder, so nothing outside the class can call it. Worked count for
     * the tree it returns: totalassets spans 1 + 19 children + 19 grandchildren = 39 rows,
     * TotalLiabilities spans 1 + 15 + 15 = 31, and totalequitygrossminority spans 1 + 2 + 6 = 9.
     * Adding the 3 childless top rows gives 82 rows per instance, 19 with children and 63 leaves.
     * All 82 ids differ from one another, even ignoring case, so a new row should use an id that
     * is not already listed.
     */
    companion object {
        // Builds a new tree on every call, so each BankingBalanceSheetTemplate gets its own item objects.
        // The top level has six entries: totalassets (19 children), TotalLiabilities (15) and
        // totalequitygrossminority (2), then totalcapitalization, preferredstockequity and
        // capitalleaseobligations with no children. Nesting is at most three deep, for example
        // totalassets > NetLoan > GrossLoan. Ids are plain strings with mixed casing (totalassets,
        // TotalLiabilities, capitalstock, financialassets next to TradingSecurities). Nothing here
        // normalises them, and a changed id is not caught at compile time, so keep each one
        // exactly as written. Every group passes false as its third argument except NetLoan,
        // Receivables, NetPPE, GoodwillAndOtherIntangibleAssets and DeferredAssets, which take the
        // parameter's default. Adding or dropping that argument changes how a group is built
        // relative to its siblings. Leaf rows pass only a label and an id.
        private fun bankingBalanceSheetItems() = listOf(
            FinancialItemTemplateModel(
                R.string.total_assets, listOf(
                FinancialItemTemplateModel(
                    R.string.cash_cash_equivalents_and_federal_funds_sold, listOf(
                        FinancialItemTemplateModel(R.string.cash_and_cash_equivalents, responseFieldName = "CashAndCashEquivalents"),
                        FinancialItemTemplateModel(R.string.restricted_cash_and_cash_equivalents, responseFieldName = "RestrictedCashAndInvestments"),
                        FinancialItemTemplateModel(R.string.money_market_investments, responseFieldName = "MoneyMarketInvestments"),
                    ),
                    false,
                    responseFieldName = "CashCashEquivalentsAndFederalFundsSold",
                ),
                FinancialItemTemplateModel(R.string.security_borrowed, responseFieldName = "SecurityBorrowed"),
                FinancialItemTemplateModel(R.string.federal_home_loan_bank_stock, responseFieldName = "FederalHomeLoanBankStock"),
                FinancialItemTemplateModel(R.string.customer_acceptances, responseFieldName = "CustomerAcceptances"),
                FinancialItemTemplateModel(R.string.foreclosed_assets, responseFieldName = "ForeclosedAssets"),
                FinancialItemTemplateModel(R.string.other_real_estate_owned, responseFieldName = "OtherRealEstateOwned"),
                FinancialItemTemplateModel(R.string.bank_owned_life_insurance, responseFieldName = "BankOwnedLifeInsurance"),
                FinancialItemTemplateModel(
                    R.string.securities_and_investments, listOf(
                        FinancialItemTemplateModel(R.string.trading_securities, responseFieldName = "TradingSecurities"),
                        FinancialItemTemplateModel(R.string.available_for_sale_securities, responseFieldName = "AvailableForSaleSecurities"),
                        FinancialItemTemplateModel(R.string.held_to_maturity, responseFieldName = "HeldToMaturitySecurities"),
                        FinancialItemTemplateModel(R.string.financial_assets, responseFieldName = "financialassets"),
                        FinancialItemTemplateModel(R.string.short_term_investments, responseFieldName = "ShortTermInvestments"),
                    ),
                    false,
                    responseFieldName = "SecuritiesAndInvestments",
                ),
                FinancialItemTemplateModel(R.string.long_term_equity_investment, responseFieldName = "LongTermEquityInvestment"),
                FinancialItemTemplateModel(R.string.derivative_assets, responseFieldName = "DerivativeAssets"),
                FinancialItemTemplateModel(
                    R.string.net_loan, listOf(
                        FinancialItemTemplateModel(R.string.gross_loan, responseFieldName = "GrossLoan"),
                        FinancialItemTemplateModel(R.string.allowance_for_loans_and_lease_losses, responseFieldName = "AllowanceForLoansAndLeaseLosses"),
                        FinancialItemTemplateModel(R.string.unearned_income, responseFieldName = "UnearnedIncome"),
                    ),
                    responseFieldName = "NetLoan",
                ),
                FinancialItemTemplateModel(
                    R.string.receivables, listOf(
                        FinancialItemTemplateModel(R.string.accounts_receivable, responseFieldName = "AccountsReceivable"),
                        FinancialItemTemplateModel(R.string.notes_receivable, responseFieldName = "NotesReceivable"),
                        FinancialItemTemplateModel(R.string.other_receivables, responseFieldName = "OtherReceivables"),
                    ),
                    responseFieldName = "Receivables",
                ),
                FinancialItemTemplateModel(R.string.prepaid_assets, responseFieldName = "PrepaidAssets"),
                FinancialItemTemplateModel(
                    R.string.net_ppe, listOf(
                        FinancialItemTemplateModel(R.string.gross_ppe, responseFieldName = "GrossPPE"),
                        FinancialItemTemplateModel(R.string.accumulated_depreciation, responseFieldName = "AccumulatedDepreciation"),

                        ),
                    responseFieldName = "NetPPE",
                ),
                FinancialItemTemplateModel(
                    R.string.goodwill_and_other_intangible_assets, listOf(
                        FinancialItemTemplateModel(R.string.goodwill, responseFieldName = "Goodwill"),
                        FinancialItemTemplateModel(R.string.other_intangible_assets, responseFieldName = "OtherIntangibleAssets"),
                    ),
                    responseFieldName = "GoodwillAndOtherIntangibleAssets",
                ),
                FinancialItemTemplateModel(
                    R.string.deferred_assets, listOf(
                        FinancialItemTemplateModel(R.string.deferred_tax_assets, responseFieldName = "DeferredTaxAssets"),
                    ),
                    responseFieldName = "DeferredAssets",
                ),
                FinancialItemTemplateModel(R.string.defined_pension_benefit, responseFieldName = "DefinedPensionBenefit"),
                FinancialItemTemplateModel(R.string.assets_held_for_sale, responseFieldName = "AssetsHeldForSale"),
                FinancialItemTemplateModel(R.string.other_assets, responseFieldName = "OtherAssets"),

                ),
                false,
                responseFieldName = "totalassets",
            ),
            FinancialItemTemplateModel(
                R.string.total_liabilities, listOf(
                FinancialItemTemplateModel(
                    R.string.total_deposits, listOf(
                        FinancialItemTemplateModel(R.string.interest_bearing_deposits_liabilities, responseFieldName = "InterestBearingDepositsLiabilities"),
                        FinancialItemTemplateModel(R.string.non_interest_bearing_deposits, responseFieldName = "NonInterestBearingDeposits"),
                    ),
                    false,
                    responseFieldName = "TotalDeposits",
                ),
                FinancialItemTemplateModel(
                    R.string.federal_funds_purchase_and_securities_sold_under_agreement_to_repurchase, listOf(
                        FinancialItemTemplateModel(R.string.federal_funds_purchased, responseFieldName = "FederalFundsPurchased"),
                        FinancialItemTemplateModel(R.string.financial_instruments_sold_under_agreements_to_repurchase, responseFieldName = "FinancialInstrumentsSoldUnderAgreementsToRepurchase"),
                    ),
                    false,
                    responseFieldName = "FederalFundsPurchasedAndSecuritiesSoldUnderAgreementToRepurchase",
                ),
                FinancialItemTemplateModel(
                    R.string.payables_and_accrued_expenses, listOf(
                        FinancialItemTemplateModel(R.string.payables, responseFieldName = "Payables"),
                        FinancialItemTemplateModel(R.string.current_accrued_expenses, responseFieldName = "CurrentAccruedExpenses"),
                    ),
                    false,
                    responseFieldName = "PayablesAndAccruedExpenses",
                ),
                FinancialItemTemplateModel(
                    R.string.current_debt_and_capital_lease_obligation, listOf(
                        FinancialItemTemplateModel(R.string.current_debt, responseFieldName = "CurrentDebt"),
                        FinancialItemTemplateModel(R.string.current_capital_lease_obligation, responseFieldName = "CurrentCapitalLeaseObligation"),
                    ),
                    false,
                    responseFieldName = "CurrentDebtAndCapitalLeaseObligation",
                ),
                FinancialItemTemplateModel(R.string.trading_liabilities, responseFieldName = "TradingLiabilities"),
                FinancialItemTemplateModel(R.string.derivative_product_liabilities, responseFieldName = "DerivativeProductLiabilities"),
                FinancialItemTemplateModel(
                    R.string.long_term_debt_and_capital_lease_obligation, listOf(
                        FinancialItemTemplateModel(R.string.long_term_debt, responseFieldName = "LongTermDebt"),
                        FinancialItemTemplateModel(R.string.long_term_capital_lease_obligation, responseFieldName = "LongTermCapitalLeaseObligation"),
                    ),
                    false,
                    responseFieldName = "LongTermDebtAndCapitalLeaseObligation",
                ),
                FinancialItemTemplateModel(R.string.current_provisions, responseFieldName = "CurrentProvisions"),
                FinancialItemTemplateModel(R.string.long_term_provisions, responseFieldName = "LongTermProvisions"),
                FinancialItemTemplateModel(
                    R.string.employee_benefits, listOf(
                        FinancialItemTemplateModel(R.string.non_current_pension_and_other_postretirement_benefit_plans, responseFieldName = "NonCurrentPensionAndOtherPostretirementBenefitPlans")
                    ),
                    false,
                    responseFieldName = "EmployeeBenefits",
                ),
                FinancialItemTemplateModel(
                    R.string.current_deferred_liabilities, listOf(
                        FinancialItemTemplateModel(R.string.current_deferred_taxes_liabilities, responseFieldName = "CurrentDeferredTaxesLiabilities"),
                        FinancialItemTemplateModel(R.string.current_deferred_revenue, responseFieldName = "CurrentDeferredRevenue"),
                    ),
                    false,
                    responseFieldName = "CurrentDeferredLiabilities",
                ),
                FinancialItemTemplateModel(
                    R.string.non_current_deferred_liabilities, listOf(
                        FinancialItemTemplateModel(R.string.non_current_deferred_taxes_liabilities, responseFieldName = "NonCurrentDeferredTaxesLiabilities"),
                        FinancialItemTemplateModel(R.string.non_current_deferred_revenue, responseFieldName = "NonCurrentDeferredRevenue"),
                    ),
                    false,
                    responseFieldName = "NonCurrentDeferredLiabilities",
                ),
                FinancialItemTemplateModel(R.string.preferred_securities_outside_stock_equity, responseFieldName = "PreferredSecuritiesOutsideStockEquity"),
                FinancialItemTemplateModel(R.string.liabilities_of_discontinued_operations, responseFieldName = "LiabilitiesOfDiscontinuedOperations"),
                FinancialItemTemplateModel(R.string.other_liabilities, responseFieldName = "OtherLiabilities")

                ),
                false,
                responseFieldName = "TotalLiabilities",
            ),
            FinancialItemTemplateModel(
                R.string.total_equity_gross_minority, listOf(
                FinancialItemTemplateModel(
                    R.string.stockholders_equity, listOf(
                        FinancialItemTemplateModel(R.string.capital_stock, responseFieldName = "capitalstock"),
                        FinancialItemTemplateModel(R.string.retained_earnings, responseFieldName = "retainedearnings"),
                        FinancialItemTemplateModel(R.string.additional_paid_in_capital, responseFieldName = "additionalpaidincapital"),
                        FinancialItemTemplateModel(R.string.treasury_stock, responseFieldName = "treasurystock"),
                        FinancialItemTemplateModel(R.string.gains_losses_not_affecting_retained_earnings, responseFieldName = "gainslossesnotaffectingretainedearnings"),
                        FinancialItemTemplateModel(R.string.other_equity_interest, responseFieldName = "otherequityinterest"),
                    ),
                    false,
                    responseFieldName = "stockholdersequity",
                ),
                FinancialItemTemplateModel(R.string.minority_interest, responseFieldName = "minorityinterest"),
            ),
                false,
                responseFieldName = "totalequitygrossminority",
            ),
            FinancialItemTemplateModel(R.string.total_capitalization, responseFieldName = "totalcapitalization"),
            FinancialItemTemplateModel(R.string.preferred_stock_equity, responseFieldName = "preferredstockequity"),
            FinancialItemTemplateModel(R.string.capital_lease_obligations, responseFieldName = "capitalleaseobligations"),
        )
    }
}
