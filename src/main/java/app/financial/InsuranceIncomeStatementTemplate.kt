/*
 * Describes an insurance company's income statement as a default tree of
 * FinancialItemTemplateModel rows. Each row pairs a string resource id with a responseFieldName
 * key, and a grouping row also carries a list of child rows. The tree and
 * FinancialDataType.IncomeStatement go to the FinancialTemplateModel constructor, so the base
 * class gets the same values the data class exposes through its overridden properties. The top
 * level holds twenty rows, and nesting goes at most three levels deep, for example TotalRevenue,
 * then TotalPremiumsEarned, then NetPremiumsWritten. Sibling order follows the order of each
 * listOf call.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Both constructor parameters have defaults, so InsuranceIncomeStatementTemplate() yields the full
 * tree. Kotlin evaluates the listOf default afresh on each such call, so every instance gets its
 * own list, and passing a list replaces the whole tree rather than merging with it. Every grouping
 * row passes false as its third argument except NetNonOperatingInterestIncomeExpense, which leaves
 * that parameter at the constructor's default. Keys are plain string literals, mostly PascalCase,
 * that nothing here checks against the R.string ids or against each other, so a misspelled key
 * still compiles. As a data class, equals, hashCode and copy use both properties, so two default
 * instances are equal whenever their rows compare equal.
 */
data class InsuranceIncomeStatementTemplate(
    override val dataType: FinancialDataType = FinancialDataType.IncomeStatement,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        // Total Revenue
        FinancialItemTemplateModel(
            R.string.total_revenue, listOf(
                // Total Premiums Earned
                FinancialItemTemplateModel(R.string.total_premiums_earned, listOf(
                    FinancialItemTemplateModel(R.string.net_premiums_written, responseFieldName = "NetPremiumsWritten"),
                    FinancialItemTemplateModel(R.string.increase_in_net_unearned_premium_reserves, responseFieldName = "IncreaseDecreaseInNetUnearnedPremiumReserves"),
                ), false, responseFieldName = "TotalPremiumsEarned"),
                FinancialItemTemplateModel(R.string.net_investment_income, responseFieldName = "NetInvestmentIncome"),
                FinancialItemTemplateModel(R.string.net_realized_gain_loss_on_investments, responseFieldName = "NetRealizedGainLossOnInvestments"),
                FinancialItemTemplateModel(R.string.interest_income, responseFieldName = "InterestIncome"),
                FinancialItemTemplateModel(R.string.net_foreign_exchange_gain_loss, responseFieldName = "NetForeignExchangeGainLoss"),
                // Fee Revenue and Other Income
                FinancialItemTemplateModel(R.string.fee_revenue_and_other_income, listOf(
                    FinancialItemTemplateModel(R.string.fees_and_commissions, responseFieldName = "FeesAndCommissions"),
                    FinancialItemTemplateModel(R.string.other_income_expense, responseFieldName = "OtherIncomeExpense"),
                ), false, responseFieldName = "FeeRevenueAndOtherIncome")
            ), false, responseFieldName = "TotalRevenue"
        ),

        // Total Expenses
        FinancialItemTemplateModel(
            R.string.total_expenses, listOf(
                // Loss Adjustment Expense
                FinancialItemTemplateModel(R.string.loss_adjustment_expense, listOf(
                    FinancialItemTemplateModel(R.string.net_policyholder_benefits_and_claims, responseFieldName = "NetPolicyholderBenefitsAndClaims"),
                ), false, responseFieldName = "LossAdjustmentExpense"),
                FinancialItemTemplateModel(R.string.policyholder_interest, responseFieldName = "PolicyholderInterest"),
                FinancialItemTemplateModel(R.string.policyholder_dividends, responseFieldName = "PolicyholderDividends"),
                FinancialItemTemplateModel(R.string.policy_acquisition_expense, responseFieldName = "PolicyAcquisitionExpense"),
                FinancialItemTemplateModel(R.string.underwriting_expenses, responseFieldName = "UnderwritingExpenses"),
                // Selling General And Administration
                FinancialItemTemplateModel(R.string.selling_general_and_administration, listOf(
                    FinancialItemTemplateModel(R.string.general_and_administrative_expense, responseFieldName = "GeneralAndAdministrativeExpense"),
                    FinancialItemTemplateModel(R.string.selling_and_marketing_expense, responseFieldName = "SellingAndMarketingExpense"),
                ), false, responseFieldName = "SellingGeneralAndAdministration"),
                // Depreciation and Amortization
                FinancialItemTemplateModel(R.string.depreciation_and_amortization, listOf(
                    FinancialItemTemplateModel(R.string.depreciation, responseFieldName = "Depreciation"),
                    FinancialItemTemplateModel(R.string.amortization, responseFieldName = "Amortization"),
                ), false, responseFieldName = "DepreciationAndAmortization"),
                FinancialItemTemplateModel(R.string.securities_amortization, responseFieldName = "SecuritiesAmortization"),
                // Net Non Operating Interest Income Expense
                FinancialItemTemplateModel(R.string.net_non_operating_interest_income_expense, listOf(
                    FinancialItemTemplateModel(R.string.interest_expense_non_operating, responseFieldName = "InterestExpenseNonOperating"),
                    FinancialItemTemplateModel(R.string.interest_income_non_operating, responseFieldName = "InterestIncomeNonOperating"),
                ), responseFieldName = "NetNonOperatingInterestIncomeExpense"),
                FinancialItemTemplateModel(R.string.income_from_associates_and_other_participating_interests, responseFieldName = "IncomefromAssociatesandOtherParticipatingInterests"),
                FinancialItemTemplateModel(R.string.special_income_charges, responseFieldName = "SpecialIncomeCharges"),
                FinancialItemTemplateModel(R.string.other_operating_expenses, responseFieldName = "OtherOperatingExpenses"),
            ), false, responseFieldName = "TotalExpenses"
        ),

        FinancialItemTemplateModel(R.string.pretax_income, responseFieldName = "PretaxIncome"),
        FinancialItemTemplateModel(R.string.tax_provision, responseFieldName = "TaxProvision"),
        FinancialItemTemplateModel(R.string.earnings_from_equity_interest_net_of_tax, responseFieldName = "EarningsFromEquityInterestNetOfTax"),
        FinancialItemTemplateModel(
            R.string.net_income_common_stockholders, listOf(
                FinancialItemTemplateModel(R.string.net_income, responseFieldName = "NetIncome"),
                FinancialItemTemplateModel(R.string.preferred_stock_dividends, responseFieldName = "PreferredStockDividends"),
            ), false, responseFieldName = "NetIncomeCommonStockholders"
        ),
        FinancialItemTemplateModel(
            R.string.basic_eps, listOf(
                FinancialItemTemplateModel(R.string.basic_continuous_operations, responseFieldName = "BasicContinuousOperations"),
                FinancialItemTemplateModel(R.string.basic_discontinuous_operations, responseFieldName = "BasicDiscontinuousOperations"),
                FinancialItemTemplateModel(R.string.basic_extraortinary, responseFieldName = "BasicExtraordinary"),
                FinancialItemTemplateModel(R.string.tax_loss_carryforward_basic_eps, responseFieldName = "TaxLossCarryforwardBasicEPS"),
            ), false, responseFieldName = "BasicEPS"
        ),
        FinancialItemTemplateModel(
            R.string.diluted_eps, listOf(
                FinancialItemTemplateModel(R.string.diluted_continuous_operations, responseFieldName = "DilutedContinuousOperations"),
                FinancialItemTemplateModel(R.string.diluted_discontinuous_operations, responseFieldName = "DilutedDiscontinuousOperations"),
                FinancialItemTemplateModel(R.string.diluted_extraordinary, responseFieldName = "DilutedExtraordinary"),
                FinancialItemTemplateModel(R.string.tax_loss_carryforward_diluted_eps, responseFieldName = "TaxLossCarryforwardDilutedEPS"),
            ), false, responseFieldName = "DilutedEPS"
        ),
        FinancialItemTemplateModel(R.string.basic_average_shares, responseFieldName = "BasicAverageShares"),
        FinancialItemTemplateModel(R.string.diluted_average_shares, responseFieldName = "DilutedAverageShares"),
        FinancialItemTemplateModel(R.string.net_income_from_continuing_and_discontinued_operation, responseFieldName = "NetIncomeFromContinuingAndDiscontinuedOperation"),
        FinancialItemTemplateModel(R.string.normalized_income, responseFieldName = "NormalizedIncome"),
        FinancialItemTemplateModel(R.string.dividend_per_share, responseFieldName = "DividendPerShare"),
        FinancialItemTemplateModel(R.string.reported_normalized_basic_eps, responseFieldName = "ReportedNormalizedBasicEPS"),
        FinancialItemTemplateModel(R.string.reported_normalized_diluted_eps, responseFieldName = "ReportedNormalizedDilutedEPS"),
        FinancialItemTemplateModel(R.string.rent_expense_supplemental, responseFieldName = "RentExpenseSupplemental"),
        FinancialItemTemplateModel(R.string.total_money_market_investments, responseFieldName = "TotalMoneyMarketInvestments"),
        FinancialItemTemplateModel(R.string.ebit, responseFieldName = "EBIT"),
        FinancialItemTemplateModel(R.string.ebitda, responseFieldName = "EBITDA"),
        FinancialItemTemplateModel(R.string.interest_expense, responseFieldName = "InterestExpense"),
    )
) : FinancialTemplateModel(financialItems, dataType) {

    // Takes the place of the generated data-class toString so the printed label drops the Template
    // suffix of the class name. It still prints dataType and the whole financialItems tree, so the
    // output of a default instance begins with InsuranceIncomeStatement(dataType= and then nests
    // each row's own string form.
    override fun toString(): String =
        "InsuranceIncomeStatement(dataType=$dataType, financialItems=$financialItems)"
}
