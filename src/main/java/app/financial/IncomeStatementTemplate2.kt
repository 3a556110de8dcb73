package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Fixed layout of the income statement. The constructor is private, so every instance comes from
 * the no-argument constructor below and always has dataType IncomeStatement. The same two values
 * go to FinancialTemplateModel and are kept as the overriding properties, so both views hold the
 * same objects.
 */
class IncomeStatementTemplate2 private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Builds a new item tree on every call, so two instances never share one list.
     */
    constructor() : this(FinancialDataType.IncomeStatement, buildFinancialItems())

    /**
     * Equal only when both are IncomeStatementTemplate2 with equal dataType and item lists. A
     * CashFlowTemplate is never equal, even with matching contents. Every instance from the public
     * constructor has the same dataType and layout, so the result rests on how
     * FinancialItemTemplateModel compares its items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomeStatementTemplate2) return false
        // dataType is the cheaper check, so it runs before the list is walked.
        if (dataType != other.dataType) return false
        return financialItems == other.financialItems
    }

    /**
     * Uses the same two fields as equals, so equal templates hash alike. With a dataType hash of 5
     * and a list hash of 10, the result is 5 * 31 + 10 = 165. Int overflow wraps silently, which
     * does no harm to a hash.
     */
    override fun hashCode(): Int {
        return dataType.hashCode() * 31 + financialItems.hashCode()
    }

    override fun toString(): String {
        return "TransportationIncomeStatement(dataType=$dataType, financialItems=$financialItems)"
    }

    companion object {
        /**
         * The top level holds 26 entries. Operating expense nests three deep: its selling, general
         * and administration group and its depreciation and amortization group each have two
         * leaves. Other groups hold only leaves. Every group carries its own apiKey besides its
         * children, so a parent row has a value of its own. Order in these lists is the order of
         * financialItems.
         */
        private fun buildFinancialItems(): List<FinancialItemTemplateModel> {
            // The bare false between children and apiKey is positional. Kotlin allows that only
            // after named arguments in their declared places, so titleRes and children must stay
            // the first two parameters of FinancialItemTemplateModel. apiKey strings are used
            // exactly as written, including lowercase joins such as
            // "RentandLandingFeesCostofRevenue". The string resource and apiKey of an item are
            // separate identifiers, so renaming one leaves the other unchanged.
            return listOf(
                FinancialItemTemplateModel(
                    titleRes = R.string.total_revenue,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.operating_revenue,
                            apiKey = "OperatingRevenue"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.excise_taxes,
                            apiKey = "ExciseTaxes"
                        )
                    ),
                    false,
                    apiKey = "TotalRevenue"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.cost_of_revenue,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.fuel,
                            apiKey = "Fuel"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.maintenance_and_repairs,
                            apiKey = "MaintenanceAndRepairs"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.rent_and_landing_fees_cont_of_revenue,
                            apiKey = "RentandLandingFeesCostofRevenue"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.dda_cost_of_revenue,
                            apiKey = "DDACostofRevenue"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.other_cost_of_revenue,
                            apiKey = "OtherCostofRevenue"
                        )
                    ),
                    false,
                    apiKey = "CostOfRevenue"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.gross_profit,
                    apiKey = "GrossProfit"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.operating_expense,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.selling_general_and_administration,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    titleRes = R.string.general_and_administrative_expense,
                                    apiKey = "GeneralAndAdministrativeExpense"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.selling_and_marketing_expense,
                                    apiKey = "SellingAndMarketingExpense"
                                )
                            ),
                            false,
                            apiKey = "SellingGeneralAndAdministration"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.research_and_development,
                            apiKey = "ResearchAndDevelopment"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.depreciation_and_amortization,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    titleRes = R.string.depreciation,
                                    apiKey = "Depreciation"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.amortization,
                                    apiKey = "Amortization"
                                )
                            ),
                            false,
                            apiKey = "DepreciationAndAmortization"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.depletion,
                            apiKey = "Depletion"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.other_taxes,
                            apiKey = "OtherTaxes"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.other_operating_expenses,
                            apiKey = "OtherOperatingExpenses"
                        )
                    ),
                    false,
                    apiKey = "OperatingExpense"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.operating_income,
                    apiKey = "OperatingIncome"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.net_non_operating_interest_income_expense,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.interest_income_non_operating,
                            apiKey = "InterestIncomeNonOperating"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.interest_expense_non_operating,
                            apiKey = "InterestExpenseNonOperating"
                        )
                    ),
                    false,
                    apiKey = "NetNonOperatingInterestIncomeExpense"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.other_income_expense,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.gain_on_sale_of_security,
                            apiKey = "GainOnSaleOfSecurity"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.earnings_from_equity_interest,
                            apiKey = "EarningsFromEquityInterest"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.securities_amortization,
                            apiKey = "SecuritiesAmortization"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.special_income_charges,
                            apiKey = "SpecialIncomeCharges"
                        )
                    ),
                    false,
                    apiKey = "OtherIncomeExpense"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.pretax_income,
                    apiKey = "PretaxIncome"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.tax_provision,
                    apiKey = "TaxProvision"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.earnings_from_equity_interest_net_of_tax,
                    apiKey = "EarningsFromEquityInterestNetOfTax"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.net_income_common_stockholders,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.net_income,
                            apiKey = "NetIncome"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.preferred_stock_dividends,
                            apiKey = "PreferredStockDividends"
                        )
                    ),
                    false,
                    apiKey = "NetIncomeCommonStockholders"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.basic_eps,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.basic_continuous_operations,
                            apiKey = "BasicContinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.basic_discontinuous_operations,
                            apiKey = "BasicDiscontinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.basic_extraortinary,
                            apiKey = "BasicExtraordinary"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.tax_loss_carryforward_basic_eps,
                            apiKey = "TaxLossCarryforwardBasicEPS"
                        )
                    ),
                    false,
                    apiKey = "BasicEPS"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.diluted_eps,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.diluted_continuous_operations,
                            apiKey = "DilutedContinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.diluted_discontinuous_operations,
                            apiKey = "DilutedDiscontinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.diluted_extraordinary,
                            apiKey = "DilutedExtraordinary"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.tax_loss_carryforward_diluted_eps,
                            apiKey = "TaxLossCarryforwardDilutedEPS"
                        )
                    ),
                    false,
                    apiKey = "DilutedEPS"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.basic_average_shares,
                    apiKey = "BasicAverageShares"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.diluted_average_shares,
                    apiKey = "DilutedAverageShares"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.dividend_per_share,
                    apiKey = "DividendPerShare"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.total_operating_income_as_reported,
                    apiKey = "TotalOperatingIncomeAsReported"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.reported_normalized_basic_eps,
                    apiKey = "ReportedNormalizedBasicEPS"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.reported_normalized_diluted_eps,
                    apiKey = "ReportedNormalizedDilutedEPS"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.rent_expense_supplemental,
                    apiKey = "RentExpenseSupplemental"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.total_expenses,
                    apiKey = "TotalExpenses"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.interest_expense,
                    apiKey = "InterestExpense"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.net_income_from_continuing_and_discontinued_operation,
                    apiKey = "NetIncomeFromContinuingAndDiscontinuedOperation"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.normalized_income,
                    apiKey = "NormalizedIncome"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.ebit,
                    apiKey = "EBIT"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.ebitda,
                    apiKey = "EBITDA"
                )
            )
        }
    }
}
