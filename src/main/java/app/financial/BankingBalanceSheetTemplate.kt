package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The constructor is private, so callers cannot pair this template with another dataType or item
 * list. The superclass takes the same two values in the opposite order, items first, then
 * dataType.
 */
data class BankingBalanceSheet private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * This is the only public constructor. It fixes dataType to BalanceSheet and builds the
     * banking item tree for each new instance.
     */
    constructor() : this(
        FinancialDataType.BalanceSheet,
        bankingBalanceSheetItems()
    )

    /**
     * The item builder is private here, so only the no-argument constructor uses it.
     */
    companion object {
        // Builds a new tree on every call, so each BankingBalanceSheet gets its own item objects.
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
                        FinancialItemTemplateModel(R.string.cash_and_cash_equivalents, id = "CashAndCashEquivalents"),
                        FinancialItemTemplateModel(R.string.restricted_cash_and_cash_equivalents, id = "RestrictedCashAndInvestments"),
                        FinancialItemTemplateModel(R.string.money_market_investments, id = "MoneyMarketInvestments"),
                    ),
                    false,
                    id = "CashCashEquivalentsAndFederalFundsSold",
                ),
                FinancialItemTemplateModel(R.string.security_borrowed, id = "SecurityBorrowed"),
                FinancialItemTemplateModel(R.string.federal_home_loan_bank_stock, id = "FederalHomeLoanBankStock"),
                FinancialItemTemplateModel(R.string.customer_acceptances, id = "CustomerAcceptances"),
                FinancialItemTemplateModel(R.string.foreclosed_assets, id = "ForeclosedAssets"),
                FinancialItemTemplateModel(R.string.other_real_estate_owned, id = "OtherRealEstateOwned"),
                FinancialItemTemplateModel(R.string.bank_owned_life_insurance, id = "BankOwnedLifeInsurance"),
                FinancialItemTemplateModel(
                    R.string.securities_and_investments, listOf(
                        FinancialItemTemplateModel(R.string.trading_securities, id = "TradingSecurities"),
                        FinancialItemTemplateModel(R.string.available_for_sale_securities, id = "AvailableForSaleSecurities"),
                        FinancialItemTemplateModel(R.string.held_to_maturity, id = "HeldToMaturitySecurities"),
                        FinancialItemTemplateModel(R.string.financial_assets, id = "financialassets"),
                        FinancialItemTemplateModel(R.string.short_term_investments, id = "ShortTermInvestments"),
                    ),
                    false,
                    id = "SecuritiesAndInvestments",
                ),
                FinancialItemTemplateModel(R.string.long_term_equity_investment, id = "LongTermEquityInvestment"),
                FinancialItemTemplateModel(R.string.derivative_assets, id = "DerivativeAssets"),
                FinancialItemTemplateModel(
                    R.string.net_loan, listOf(
                        FinancialItemTemplateModel(R.string.gross_loan, id = "GrossLoan"),
                        FinancialItemTemplateModel(R.string.allowance_for_loans_and_lease_losses, id = "AllowanceForLoansAndLeaseLosses"),
                        FinancialItemTemplateModel(R.string.unearned_income, id = "UnearnedIncome"),
                    ),
                    id = "NetLoan",
                ),
                FinancialItemTemplateModel(
                    R.string.receivables, listOf(
                        FinancialItemTemplateModel(R.string.accounts_receivable, id = "AccountsReceivable"),
                        FinancialItemTemplateModel(R.string.notes_receivable, id = "NotesReceivable"),
                        FinancialItemTemplateModel(R.string.other_receivables, id = "OtherReceivables"),
                    ),
                    id = "Receivables",
                ),
                FinancialItemTemplateModel(R.string.prepaid_assets, id = "PrepaidAssets"),
                FinancialItemTemplateModel(
                    R.string.net_ppe, listOf(
                        FinancialItemTemplateModel(R.string.gross_ppe, id = "GrossPPE"),
                        FinancialItemTemplateModel(R.string.accumulated_depreciation, id = "AccumulatedDepreciation"),

                        ),
                    id = "NetPPE",
                ),
                FinancialItemTemplateModel(
                    R.string.goodwill_and_other_intangible_assets, listOf(
                        FinancialItemTemplateModel(R.string.goodwill, id = "Goodwill"),
                        FinancialItemTemplateModel(R.string.other_intangible_assets, id = "OtherIntangibleAssets"),
                    ),
                    id = "GoodwillAndOtherIntangibleAssets",
                ),
                FinancialItemTemplateModel(
                    R.string.deferred_assets, listOf(
                        FinancialItemTemplateModel(R.string.deferred_tax_assets, id = "DeferredTaxAssets"),
                    ),
                    id = "DeferredAssets",
                ),
                FinancialItemTemplateModel(R.string.defined_pension_benefit, id = "DefinedPensionBenefit"),
                FinancialItemTemplateModel(R.string.assets_held_for_sale, id = "AssetsHeldForSale"),
                FinancialItemTemplateModel(R.string.other_assets, id = "OtherAssets"),

                ),
                false,
                id = "totalassets",
            ),
            FinancialItemTemplateModel(
                R.string.total_liabilities, listOf(
                FinancialItemTemplateModel(
                    R.string.total_deposits, listOf(
                        FinancialItemTemplateModel(R.string.interest_bearing_deposits_liabilities, id = "InterestBearingDepositsLiabilities"),
                        FinancialItemTemplateModel(R.string.non_interest_bearing_deposits, id = "NonInterestBearingDeposits"),
                    ),
                    false,
                    id = "TotalDeposits",
                ),
                FinancialItemTemplateModel(
                    R.string.federal_funds_purchase_and_securities_sold_under_agreement_to_repurchase, listOf(
                        FinancialItemTemplateModel(R.string.federal_funds_purchased, id = "FederalFundsPurchased"),
                        FinancialItemTemplateModel(R.string.financial_instruments_sold_under_agreements_to_repurchase, id = "FinancialInstrumentsSoldUnderAgreementsToRepurchase"),
                    ),
                    false,
                    id = "FederalFundsPurchasedAndSecuritiesSoldUnderAgreementToRepurchase",
                ),
                FinancialItemTemplateModel(
                    R.string.payables_and_accrued_expenses, listOf(
                        FinancialItemTemplateModel(R.string.payables, id = "Payables"),
                        FinancialItemTemplateModel(R.string.current_accrued_expenses, id = "CurrentAccruedExpenses"),
                    ),
                    false,
                    id = "PayablesAndAccruedExpenses",
                ),
                FinancialItemTemplateModel(
                    R.string.current_debt_and_capital_lease_obligation, listOf(
                        FinancialItemTemplateModel(R.string.current_debt, id = "CurrentDebt"),
                        FinancialItemTemplateModel(R.string.current_capital_lease_obligation, id = "CurrentCapitalLeaseObligation"),
                    ),
                    false,
                    id = "CurrentDebtAndCapitalLeaseObligation",
                ),
                FinancialItemTemplateModel(R.string.trading_liabilities, id = "TradingLiabilities"),
                FinancialItemTemplateModel(R.string.derivative_product_liabilities, id = "DerivativeProductLiabilities"),
                FinancialItemTemplateModel(
                    R.string.long_term_debt_and_capital_lease_obligation, listOf(
                        FinancialItemTemplateModel(R.string.long_term_debt, id = "LongTermDebt"),
                        FinancialItemTemplateModel(R.string.long_term_capital_lease_obligation, id = "LongTermCapitalLeaseObligation"),
                    ),
                    false,
                    id = "LongTermDebtAndCapitalLeaseObligation",
                ),
                FinancialItemTemplateModel(R.string.current_provisions, id = "CurrentProvisions"),
                FinancialItemTemplateModel(R.string.long_term_provisions, id = "LongTermProvisions"),
                FinancialItemTemplateModel(
                    R.string.employee_benefits, listOf(
                        FinancialItemTemplateModel(R.string.non_current_pension_and_other_postretirement_benefit_plans, id = "NonCurrentPensionAndOtherPostretirementBenefitPlans")
                    ),
                    false,
                    id = "EmployeeBenefits",
                ),
                FinancialItemTemplateModel(
                    R.string.current_deferred_liabilities, listOf(
                        FinancialItemTemplateModel(R.string.current_deferred_taxes_liabilities, id = "CurrentDeferredTaxesLiabilities"),
                        FinancialItemTemplateModel(R.string.current_deferred_revenue, id = "CurrentDeferredRevenue"),
                    ),
                    false,
                    id = "CurrentDeferredLiabilities",
                ),
                FinancialItemTemplateModel(
                    R.string.non_current_deferred_liabilities, listOf(
                        FinancialItemTemplateModel(R.string.non_current_deferred_taxes_liabilities, id = "NonCurrentDeferredTaxesLiabilities"),
                        FinancialItemTemplateModel(R.string.non_current_deferred_revenue, id = "NonCurrentDeferredRevenue"),
                    ),
                    false,
                    id = "NonCurrentDeferredLiabilities",
                ),
                FinancialItemTemplateModel(R.string.preferred_securities_outside_stock_equity, id = "PreferredSecuritiesOutsideStockEquity"),
                FinancialItemTemplateModel(R.string.liabilities_of_discontinued_operations, id = "LiabilitiesOfDiscontinuedOperations"),
                FinancialItemTemplateModel(R.string.other_liabilities, id = "OtherLiabilities")

                ),
                false,
                id = "TotalLiabilities",
            ),
            FinancialItemTemplateModel(
                R.string.total_equity_gross_minority, listOf(
                FinancialItemTemplateModel(
                    R.string.stockholders_equity, listOf(
                        FinancialItemTemplateModel(R.string.capital_stock, id = "capitalstock"),
                        FinancialItemTemplateModel(R.string.retained_earnings, id = "retainedearnings"),
                        FinancialItemTemplateModel(R.string.additional_paid_in_capital, id = "additionalpaidincapital"),
                        FinancialItemTemplateModel(R.string.treasury_stock, id = "treasurystock"),
                        FinancialItemTemplateModel(R.string.gains_losses_not_affecting_retained_earnings, id = "gainslossesnotaffectingretainedearnings"),
                        FinancialItemTemplateModel(R.string.other_equity_interest, id = "otherequityinterest"),
                    ),
                    false,
                    id = "stockholdersequity",
                ),
                FinancialItemTemplateModel(R.string.minority_interest, id = "minorityinterest"),
            ),
                false,
                id = "totalequitygrossminority",
            ),
            FinancialItemTemplateModel(R.string.total_capitalization, id = "totalcapitalization"),
            FinancialItemTemplateModel(R.string.preferred_stock_equity, id = "preferredstockequity"),
            FinancialItemTemplateModel(R.string.capital_lease_obligations, id = "capitalleaseobligations"),
        )
    }
}
