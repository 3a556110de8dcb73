/*
 * Describes the income-statement template as a tree of FinancialItemTemplateModel nodes, where
 * each node links a string resource to a responseFieldName. The data class defaults dataType to
 * IncomeStatement and financialItems to a freshly built tree, and forwards both to
 * FinancialTemplateModel. The private builder first declares each row or group as its own val,
 * then nests some of them inside group nodes, and finally lists twenty-six top-level entries.
 * Every named val is placed in the tree exactly once, so no node object is shared between two
 * parents.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Passing an explicit list replaces the whole default tree. Default arguments are evaluated on
 * each call, so each instance made without a list gets its own tree from createFinancialItems.
 */
data class MiningIncomeStatement(

    override val dataType: FinancialDataType = FinancialDataType.IncomeStatement,
    override val financialItems: List<FinancialItemTemplateModel> = createFinancialItems()

    ): FinancialTemplateModel(financialItems, dataType) {

    /**
     * Its only member is the private builder used by the constructor's default argument.
     */
    companion object {

        /**
         * Rows are built bottom-up: leaves that belong to a group are declared before the group
         * that lists them, because a local val must be initialized before it is referenced. Group
         * nodes pass a child list, a false flag and their own responseFieldName, while leaf rows
         * set only the resource and responseFieldName.
         */
        private fun createFinancialItems() : List<FinancialItemTemplateModel> {

            // TotalRevenue carries its own field name plus two child rows. Nothing in this file
            // adds numbers, so the group's value is not computed here from OperatingRevenue and
            // ExciseTaxes.
            val totalRevenue = FinancialItemTemplateModel(
                R.string.total_revenue,
                listOf(
                    FinancialItemTemplateModel(R.string.operating_revenue,	responseFieldName = "OperatingRevenue"),
                    FinancialItemTemplateModel(R.string.excise_taxes,			responseFieldName = "ExciseTaxes"),
                ),
                false,
                responseFieldName = "TotalRevenue"
            )

            // Two leaves under CostOfRevenue. Their field names are passed exactly as written,
            // including the casing of OtherCostofRevenue.
            val costOfRevenue = FinancialItemTemplateModel(
                R.string.cost_of_revenue,
                listOf(
                    FinancialItemTemplateModel(R.string.exploration_development_and_mineral_property_lease_expenses, responseFieldName = "ExplorationDevelopmentAndMineralPropertyLeaseExpenses"),
                    FinancialItemTemplateModel(R.string.other_cost_of_revenue, responseFieldName = "OtherCostofRevenue"),
                ),
                false,
                responseFieldName = "CostOfRevenue"
            )

            // GrossProfit is a single top-level row placed between the cost-of-revenue group and
            // the operating-expense group, not inside either of them.
            val grossProfit: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.gross_profit, responseFieldName = "GrossProfit")
            // Declared on its own so it can be listed as the first child of operatingExpense
            // below.
            val operationAndMaintenance: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.operation_and_maintenance, responseFieldName = "OperationAndMaintenance")
            // A group nested inside operatingExpense, so its two leaves sit three levels deep. For
            // example: OperatingExpense → SellingGeneralAndAdministration →
            // GeneralAndAdministrativeExpense.
            val sellingGeneralAndAdministration = FinancialItemTemplateModel(
                R.string.selling_general_and_administration,
                listOf(
                    FinancialItemTemplateModel(R.string.general_and_administrative_expense, responseFieldName = "GeneralAndAdministrativeExpense"),
                    FinancialItemTemplateModel(R.string.selling_and_marketing_expense, responseFieldName = "SellingAndMarketingExpense"),
                ),
                false,
                responseFieldName = "SellingGeneralAndAdministration"
            )

            val researchAndDevelopment: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.research_and_development, responseFieldName = "ResearchAndDevelopment")
            // Kept as a separate val because it becomes the first child of
            // depreciationAndAmortization, which is its only place in the tree.
            val depreciation: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.depreciation, responseFieldName = "Depreciation")

            // The second group nested in operatingExpense, which gives that section two
            // three-level branches.
            val depreciationAndAmortization = FinancialItemTemplateModel(
                R.string.depreciation_and_amortization,
                listOf(
                    depreciation,
                    FinancialItemTemplateModel(R.string.amortization, responseFieldName = "Amortization"),
                ),
                false,
                responseFieldName = "DepreciationAndAmortization"
            )

            // Depletion, OtherTaxes and OtherOperatingExpenses are single rows that become the
            // last three children of operatingExpense.
            val depletion: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.depletion, responseFieldName = "Depletion")
            val otherTaxes: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.other_taxes, responseFieldName = "OtherTaxes")
            val otherOperatingExpenses: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.other_operating_expenses, responseFieldName = "OtherOperatingExpenses")
            // Lists seven children in a fixed order: a single row, a group, a single row, a group,
            // then three single rows. Only SellingGeneralAndAdministration and
            // DepreciationAndAmortization have children of their own. Reordering this list
            // reorders the section.
            val operatingExpense = FinancialItemTemplateModel(
                R.string.operating_expense,
                listOf(
                    operationAndMaintenance,
                    sellingGeneralAndAdministration,
                    researchAndDevelopment,
                    depreciationAndAmortization,
                    depletion,
                    otherTaxes,
                    otherOperatingExpenses,
                ),
                false,
                responseFieldName = "OperatingExpense"
            )

            // OperatingIncome is a single top-level row that follows the operating-expense group.
            val operatingIncome: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.operating_income, responseFieldName = "OperatingIncome")

            // The interest income and interest expense rows sit as two leaves under one group
            // field name.
            val netNonOperatingInterestIncomeExpense = FinancialItemTemplateModel(
                R.string.net_non_operating_interest_income_expense,
                listOf(
                    FinancialItemTemplateModel(R.string.interest_income_non_operating, responseFieldName = "InterestIncomeNonOperating"),
                    FinancialItemTemplateModel(R.string.interest_expense_non_operating, responseFieldName = "InterestExpenseNonOperating"),
                ),
                false,
                responseFieldName = "NetNonOperatingInterestIncomeExpense"
            )

            // Four leaves under OtherIncomeExpense. EarningsFromEquityInterest here is a separate
            // node from the top-level EarningsFromEquityInterestNetOfTax row declared below, and
            // each has its own field name.
            val otherIncomeExpense = FinancialItemTemplateModel(
                R.string.other_income_expense,
                listOf(
                    FinancialItemTemplateModel(R.string.gain_on_sale_of_security, responseFieldName = "GainOnSaleOfSecurity"),
                    FinancialItemTemplateModel(R.string.earnings_from_equity_interest, responseFieldName = "EarningsFromEquityInterest"),
                    FinancialItemTemplateModel(R.string.securities_amortization, responseFieldName = "SecuritiesAmortization"),
                    FinancialItemTemplateModel(R.string.special_income_charges, responseFieldName = "SpecialIncomeCharges"),
                ),
                false,
                responseFieldName = "OtherIncomeExpense"
            )

            // Pretax income, tax provision and equity earnings net of tax are three single
            // top-level rows.
            val pretaxIncome: FinancialItemTemplateModel = FinancialItemTemplateModel(R.string.pretax_income, responseFieldName = "PretaxIncome")
            val taxProvision: FinancialItemTemplateModel = FinancialItemTemplateModel(R.string.tax_provision, responseFieldName = "TaxProvision")
            val earningsFromEquityInterestNetOfTax: FinancialItemTemplateModel = FinancialItemTemplateModel(R.string.earnings_from_equity_interest_net_of_tax, responseFieldName = "EarningsFromEquityInterestNetOfTax")

            // NetIncomeCommonStockholders holds NetIncome and PreferredStockDividends as its two
            // children.
            val netIncomeCommonStockholders = FinancialItemTemplateModel(
                R.string.net_income_common_stockholders,
                listOf(
                    FinancialItemTemplateModel(R.string.net_income, responseFieldName = "NetIncome"),
                    FinancialItemTemplateModel(R.string.preferred_stock_dividends, responseFieldName = "PreferredStockDividends"),
                ),
                false,
                responseFieldName = "NetIncomeCommonStockholders"
            )

            // Both EPS groups hold four leaves in the same order: continuous, discontinuous,
            // extraordinary, then tax-loss carryforward. This keeps the basic and diluted sections
            // aligned row for row.
            val basicEPS = FinancialItemTemplateModel(
                R.string.basic_eps,
                listOf(
                    FinancialItemTemplateModel(R.string.basic_continuous_operations, responseFieldName = "BasicContinuousOperations"),
                    FinancialItemTemplateModel(R.string.basic_discontinuous_operations, responseFieldName = "BasicDiscontinuousOperations"),
                    FinancialItemTemplateModel(R.string.basic_extraortinary, responseFieldName = "BasicExtraordinary"),
                    FinancialItemTemplateModel(R.string.tax_loss_carryforward_basic_eps, responseFieldName = "TaxLossCarryforwardBasicEPS"),
                ),
                false,
                responseFieldName = "BasicEPS"
            )

            // Keeps the same four-row order as basicEPS, using the Diluted field names.
            val dilutedEPS = FinancialItemTemplateModel(
                R.string.diluted_eps,
                listOf(
                    FinancialItemTemplateModel(R.string.diluted_continuous_operations, responseFieldName = "DilutedContinuousOperations"),
                    FinancialItemTemplateModel(R.string.diluted_discontinuous_operations, responseFieldName = "DilutedDiscontinuousOperations"),
                    FinancialItemTemplateModel(R.string.diluted_extraordinary, responseFieldName = "DilutedExtraordinary"),
                    FinancialItemTemplateModel(R.string.tax_loss_carryforward_diluted_eps, responseFieldName = "TaxLossCarryforwardDilutedEPS"),
                ),
                false,
                responseFieldName = "DilutedEPS"
            )

            // From here to ebitda, each val is a leaf with no children, declared only so it can be
            // listed by name in the top-level list.
            val basicAverageShares: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.basic_average_shares, responseFieldName = "BasicAverageShares")
            val dilutedAverageShares: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.diluted_average_shares, responseFieldName = "DilutedAverageShares")
            val dividendPerShare: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.dividend_per_share, responseFieldName = "DividendPerShare")
            val totalOperatingIncomeAsReported: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.total_operating_income_as_reported, responseFieldName = "TotalOperatingIncomeAsReported")
            val reportedNormalizedBasicEPS: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.reported_normalized_basic_eps, responseFieldName = "ReportedNormalizedBasicEPS")
            val reportedNormalizedDilutedEPS: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.reported_normalized_diluted_eps, responseFieldName = "ReportedNormalizedDilutedEPS")
            val rentExpenseSupplemental: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.rent_expense_supplemental, responseFieldName = "RentExpenseSupplemental")
            val totalExpenses: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.total_expenses, responseFieldName = "TotalExpenses")
            val interestExpense: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.interest_expense, responseFieldName = "InterestExpense")
            val netIncomeFromContinuingAndDiscontinuedOperation: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.net_income_from_continuing_and_discontinued_operation, responseFieldName = "NetIncomeFromContinuingAndDiscontinuedOperation")
            val normalizedIncome: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.normalized_income, responseFieldName = "NormalizedIncome")
            val ebit: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.ebit, responseFieldName = "EBIT")
            val ebitda: FinancialItemTemplateModel =
                FinancialItemTemplateModel(R.string.ebitda, responseFieldName = "EBITDA")



            // Twenty-six top-level entries, eight of them groups: total revenue, cost of revenue,
            // operating expense, net non-operating interest, other income or expense, net income
            // to common stockholders, basic EPS and diluted EPS. The order of this list is the
            // order of the returned tree. A new row declared above enters the template only if it
            // is also placed here or inside one of the groups.
            val children = listOf(
                totalRevenue,
                costOfRevenue,
                grossProfit,
                operatingExpense,
                operatingIncome,
                netNonOperatingInterestIncomeExpense,
                otherIncomeExpense,
                pretaxIncome,
                taxProvision,
                earningsFromEquityInterestNetOfTax,
                netIncomeCommonStockholders,
                basicEPS,
                dilutedEPS,
                basicAverageShares,
                dilutedAverageShares,
                dividendPerShare,
                totalOperatingIncomeAsReported,
                reportedNormalizedBasicEPS,
                reportedNormalizedDilutedEPS,
                rentExpenseSupplemental,
                totalExpenses,
                interestExpense,
                netIncomeFromContinuingAndDiscontinuedOperation,
                normalizedIncome,
                ebit,
                ebitda,
            )

            return children
        }
    }
}
