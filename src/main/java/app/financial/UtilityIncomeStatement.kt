/*
 * Defines a utility income statement template as a tree of FinancialItemTemplateModel entries,
 * which is handed to FinancialTemplateModel together with the IncomeStatement data type. Each
 * entry pairs a string resource label with a responseFieldName string. Group rows such as
 * TotalRevenue or BasicEPS take a child list and pass false as their third argument, while leaf
 * rows give only a label and a field name. Within each parent, entries keep their listed order.
 * Nesting goes two levels deep under OperatingExpense, where SellingGeneralAndAdministration and
 * DepreciationAndAmortization each hold their own children.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Both properties have defaults, so UtilityIncomeStatement() yields the full template. As a data
 * class, it lets a caller pass another item list or data type, or swap either one through copy().
 * Kotlin evaluates the default list again at each construction that relies on it, so instances
 * built this way do not share one list object. Subtotal rows such as GrossProfit, OperatingIncome
 * and PretaxIncome are leaves placed between the groups rather than parents of them, so they carry
 * no children.
 */
data class UtilityIncomeStatement(
    override val dataType: FinancialDataType = FinancialDataType.IncomeStatement,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        FinancialItemTemplateModel(R.string.total_revenue, listOf(
            FinancialItemTemplateModel(R.string.operating_revenue, responseFieldName = "OperatingRevenue"),
            FinancialItemTemplateModel(R.string.exise_taxes, responseFieldName = "ExciseTaxes"),
        ), false, responseFieldName = "TotalRevenue"),
        FinancialItemTemplateModel(R.string.cost_of_revenue, listOf(
            FinancialItemTemplateModel(R.string.fuel_and_purchase_power, responseFieldName = "FuelAndPurchasePower"),
            FinancialItemTemplateModel(R.string.other_cost_of_revenue, responseFieldName = "OtherCostofRevenue"),
        ), false, responseFieldName = "CostOfRevenue"),
        FinancialItemTemplateModel(R.string.gross_profit, responseFieldName = "GrossProfit"),
        FinancialItemTemplateModel(R.string.operating_expense, listOf(
            FinancialItemTemplateModel(R.string.operation_and_maintenance, responseFieldName = "OperationAndMaintenance"),
            FinancialItemTemplateModel(R.string.selling_general_and_administration, listOf(
                FinancialItemTemplateModel(R.string.general_and_administrative_expense, responseFieldName = "GeneralAndAdministrativeExpense"),
                FinancialItemTemplateModel(R.string.selling_and_marketing_expense, responseFieldName = "SellingAndMarketingExpense"),
            ), false, responseFieldName = "SellingGeneralAndAdministration"),
            FinancialItemTemplateModel(R.string.research_and_development, responseFieldName = "ResearchAndDevelopment"),
            FinancialItemTemplateModel(R.string.depreciation_and_amortization, listOf(
                FinancialItemTemplateModel(R.string.depreciation, responseFieldName = "Depreciation"),
                FinancialItemTemplateModel(R.string.amortization, responseFieldName = "Amortization"),
            ), false, responseFieldName = "DepreciationAndAmortization"),
            FinancialItemTemplateModel(R.string.depletion, responseFieldName = "Depletion"),
            FinancialItemTemplateModel(R.string.other_taxes, responseFieldName = "OtherTaxes"),
            FinancialItemTemplateModel(R.string.other_operating_expenses, responseFieldName = "OtherOperatingExpenses"),
        ), false, responseFieldName = "OperatingExpense"),
        FinancialItemTemplateModel(R.string.operating_income, responseFieldName = "OperatingIncome"),
        FinancialItemTemplateModel(R.string.net_non_operating_interest_income_expense, listOf(
            FinancialItemTemplateModel(R.string.interest_income_non_operating, responseFieldName = "InterestIncomeNonOperating"),
            FinancialItemTemplateModel(R.string.interest_expense_non_operating, responseFieldName = "InterestExpenseNonOperating"),
        ), false, responseFieldName = "NetNonOperatingInterestIncomeExpense"),
        FinancialItemTemplateModel(R.string.other_income_expense, listOf(
            FinancialItemTemplateModel(R.string.gain_on_sale_of_security, responseFieldName = "GainOnSaleOfSecurity"),
            FinancialItemTemplateModel(R.string.earnings_from_equity_interest, responseFieldName = "EarningsFromEquityInterest"),
            FinancialItemTemplateModel(R.string.securities_amortization, responseFieldName = "SecuritiesAmortization"),
            FinancialItemTemplateModel(R.string.special_income_charges, responseFieldName = "SpecialIncomeCharges"),
        ), false, responseFieldName = "OtherIncomeExpense"),
        FinancialItemTemplateModel(R.string.pretax_income, responseFieldName = "PretaxIncome"),
        FinancialItemTemplateModel(R.string.tax_provision, responseFieldName = "TaxProvision"),
        FinancialItemTemplateModel(R.string.earnings_from_equity_interest_net_of_tax, responseFieldName = "EarningsFromEquityInterestNetOfTax"),
        FinancialItemTemplateModel(R.string.net_income_common_stockholders, listOf(
            FinancialItemTemplateModel(R.string.net_income, responseFieldName = "NetIncome"),
            FinancialItemTemplateModel(R.string.preferred_stock_dividends, responseFieldName = "PreferredStockDividends"),
        ), false, responseFieldName = "NetIncomeCommonStockholders"),
        FinancialItemTemplateModel(R.string.basic_eps, listOf(
            FinancialItemTemplateModel(R.string.basic_continuous_operations, responseFieldName = "BasicContinuousOperations"),
            FinancialItemTemplateModel(R.string.basic_discontinuous_operations, responseFieldName = "BasicDiscontinuousOperations"),
            FinancialItemTemplateModel(R.string.basic_extraortinary, responseFieldName = "BasicExtraordinary"),
            FinancialItemTemplateModel(R.string.tax_loss_carryforward_basic_eps, responseFieldName = "TaxLossCarryforwardBasicEPS"),
        ), false, responseFieldName = "BasicEPS"),
        FinancialItemTemplateModel(R.string.diluted_eps, listOf(
            FinancialItemTemplateModel(R.string.diluted_continuous_operations, responseFieldName = "DilutedContinuousOperations"),
            FinancialItemTemplateModel(R.string.diluted_discontinuous_operations, responseFieldName = "DilutedDiscontinuousOperations"),
            FinancialItemTemplateModel(R.string.diluted_extraordinary, responseFieldName = "DilutedExtraordinary"),
            FinancialItemTemplateModel(R.string.tax_loss_carryforward_diluted_eps, responseFieldName = "TaxLossCarryforwardDilutedEPS"),
        ), false, responseFieldName = "DilutedEPS"),
        FinancialItemTemplateModel(R.string.basic_average_shares, responseFieldName = "BasicAverageShares"),
        FinancialItemTemplateModel(R.string.diluted_average_shares, responseFieldName = "DilutedAverageShares"),
        FinancialItemTemplateModel(R.string.dividend_per_share, responseFieldName = "DividendPerShare"),
        FinancialItemTemplateModel(R.string.total_operating_income_as_reported, responseFieldName = "TotalOperatingIncomeAsReported"),
        FinancialItemTemplateModel(R.string.reported_normalized_basic_eps, responseFieldName = "ReportedNormalizedBasicEPS"),
        FinancialItemTemplateModel(R.string.reported_normalized_diluted_eps, responseFieldName = "ReportedNormalizedDilutedEPS"),
        FinancialItemTemplateModel(R.string.rent_expense_supplemental, responseFieldName = "RentExpenseSupplemental"),
        FinancialItemTemplateModel(R.string.total_expenses, responseFieldName = "TotalExpenses"),
        FinancialItemTemplateModel(R.string.interest_expense, responseFieldName = "InterestExpense"),
        FinancialItemTemplateModel(R.string.net_income_from_continuing_and_discontinued_operation, responseFieldName = "NetIncomeFromContinuingAndDiscontinuedOperation"),
        FinancialItemTemplateModel(R.string.normalized_income, responseFieldName = "NormalizedIncome"),
        FinancialItemTemplateModel(R.string.ebit, responseFieldName = "EBIT"),
        FinancialItemTemplateModel(R.string.ebitda, responseFieldName = "EBITDA"),
    )
) : FinancialTemplateModel(
    financialItems, dataType
)
