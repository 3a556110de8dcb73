/*
 * Lays out an income statement as an ordered tree of FinancialItemTemplateModel rows, pairing each
 * string resource with the responseFieldName text tied to its value, and labels the whole with
 * FinancialDataType.IncomeStatement. Construction runs one way: the public no-arg constructor
 * calls the companion builder, then delegates to the private constructor. That constructor keeps
 * the type and tree as overriding read-only properties and passes the same pair to
 * FinancialTemplateModel. equals, hashCode and toString read only those two properties. The class
 * has the same shape as CashFlowTemplate and differs in its data type, its tree and its text
 * prefix.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Because the primary constructor is private, callers cannot pair
 * FinancialDataType.IncomeStatement with some other tree or hand in a different type; the only
 * route from outside is the no-arg constructor. Both values are declared override val and are also
 * given to the FinancialTemplateModel constructor, so the base class and this class are handed the
 * same type and list.
 */
class IncomeStatementTemplate2 private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * buildFinancialItems runs on every call, so no list is shared between instances, and each
     * construction builds all 59 rows again. The builder sits in the companion because the
     * arguments of a this(...) delegation are evaluated before the object exists and may not touch
     * instance members.
     */
    constructor() : this(FinancialDataType.IncomeStatement, buildFinancialItems())

    /**
     * Two templates are equal when both their data type and their item trees match. Identity, type
     * and data type are tested first, so the list comparison, which walks all 26 top-level
     * entries, runs last.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal to itself, which skips walking the item list entirely.
        if (this === other) return true
        // A null argument fails this test too and returns false. The class is final, so only
        // IncomeStatementTemplate2 instances pass, and a CashFlowTemplate is never equal to this
        // one even if its list matched. Past this line other is smart-cast, giving direct access
        // to its dataType and financialItems.
        if (other !is IncomeStatementTemplate2) return false
        // Instances built through the public constructor all hold
        // FinancialDataType.IncomeStatement, so for them this test passes and the decision falls
        // to the list.
        if (dataType != other.dataType) return false
        // Compares the two lists index by index with each element's equals, after checking that
        // their sizes match; any difference in count or order gives false. Each template builds
        // its own element objects. Whether two separately built templates are equal therefore
        // rests on how FinancialItemTemplateModel defines equals, including whether that reaches
        // into childrenItems.
        return financialItems == other.financialItems
    }

    /**
     * Kept in step with equals: it hashes exactly the two values equals compares, so equal
     * templates always produce the same hash.
     */
    override fun hashCode(): Int {
        // The list hash follows the java.util.List rule, starting at 1 and folding in each
        // element's hash with the same times-31 step, so it depends on every row and on their
        // order. Worked example: a type hash of 2 and a list hash of 40 give 2 * 31 + 40 = 102.
        // Large values wrap around in Int without raising an error.
        return dataType.hashCode() * 31 + financialItems.hashCode()
    }

    /**
     * Builds a text form from the data type and the list. The list prints as bracketed,
     * comma-separated elements using FinancialItemTemplateModel's own toString, so nested rows
     * appear only as far as that method prints them.
     */
    override fun toString(): String {
        // The text opens with a fixed literal instead of the class name, so it does not follow
        // renames of this class, and anything searching for this output must match the literal.
        return "TransportationIncomeStatement(dataType=$dataType, financialItems=$financialItems)"
    }

    /**
     * Keeps the builder private and outside any instance so the delegating constructor can call
     * it. At every depth the tree holds 59 rows: 8 of the 26 top-level entries are groups and 18
     * are plain rows. Operating expense alone covers 11 rows, counting itself and its nested
     * groups. No responseFieldName string is used twice anywhere in the tree.
     */
    companion object {
        /**
         * The top level holds 26 entries. Operating expense nests three deep: its selling, general
         * and administration group and its depreciation and amortization group each have two
         * leaves. Other groups hold only leaves. Every group carries its own responseFieldName besides its
         * children, so a parent row has a value of its own. Order in these lists is the order of
         * financialItems.
         */
        private fun buildFinancialItems(): List<FinancialItemTemplateModel> {
            // The bare false between childrenItems and responseFieldName is positional. Kotlin allows that only
            // after named arguments in their declared places, so displayName and childrenItems must stay
            // the first two parameters of FinancialItemTemplateModel. responseFieldName strings are used
            // exactly as written, including lowercase joins such as
            // "RentandLandingFeesCostofRevenue". The string resource and responseFieldName of an item are
            // separate identifiers, so renaming one leaves the other unchanged.
            return listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.total_revenue,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.operating_revenue,
                            responseFieldName = "OperatingRevenue"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.excise_taxes,
                            responseFieldName = "ExciseTaxes"
                        )
                    ),
                    false,
                    responseFieldName = "TotalRevenue"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.cost_of_revenue,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.fuel,
                            responseFieldName = "Fuel"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.maintenance_and_repairs,
                            responseFieldName = "MaintenanceAndRepairs"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.rent_and_landing_fees_cont_of_revenue,
                            responseFieldName = "RentandLandingFeesCostofRevenue"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.dda_cost_of_revenue,
                            responseFieldName = "DDACostofRevenue"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_cost_of_revenue,
                            responseFieldName = "OtherCostofRevenue"
                        )
                    ),
                    false,
                    responseFieldName = "CostOfRevenue"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.gross_profit,
                    responseFieldName = "GrossProfit"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.operating_expense,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.selling_general_and_administration,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.general_and_administrative_expense,
                                    responseFieldName = "GeneralAndAdministrativeExpense"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.selling_and_marketing_expense,
                                    responseFieldName = "SellingAndMarketingExpense"
                                )
                            ),
                            false,
                            responseFieldName = "SellingGeneralAndAdministration"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.research_and_development,
                            responseFieldName = "ResearchAndDevelopment"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.depreciation_and_amortization,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.depreciation,
                                    responseFieldName = "Depreciation"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.amortization,
                                    responseFieldName = "Amortization"
                                )
                            ),
                            false,
                            responseFieldName = "DepreciationAndAmortization"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.depletion,
                            responseFieldName = "Depletion"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_taxes,
                            responseFieldName = "OtherTaxes"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_operating_expenses,
                            responseFieldName = "OtherOperatingExpenses"
                        )
                    ),
                    false,
                    responseFieldName = "OperatingExpense"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.operating_income,
                    responseFieldName = "OperatingIncome"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.net_non_operating_interest_income_expense,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.interest_income_non_operating,
                            responseFieldName = "InterestIncomeNonOperating"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.interest_expense_non_operating,
                            responseFieldName = "InterestExpenseNonOperating"
                        )
                    ),
                    false,
                    responseFieldName = "NetNonOperatingInterestIncomeExpense"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.other_income_expense,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.gain_on_sale_of_security,
                            responseFieldName = "GainOnSaleOfSecurity"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.earnings_from_equity_interest,
                            responseFieldName = "EarningsFromEquityInterest"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.securities_amortization,
                            responseFieldName = "SecuritiesAmortization"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.special_income_charges,
                            responseFieldName = "SpecialIncomeCharges"
                        )
                    ),
                    false,
                    responseFieldName = "OtherIncomeExpense"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.pretax_income,
                    responseFieldName = "PretaxIncome"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.tax_provision,
                    responseFieldName = "TaxProvision"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.earnings_from_equity_interest_net_of_tax,
                    responseFieldName = "EarningsFromEquityInterestNetOfTax"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.net_income_common_stockholders,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.net_income,
                            responseFieldName = "NetIncome"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.preferred_stock_dividends,
                            responseFieldName = "PreferredStockDividends"
                        )
                    ),
                    false,
                    responseFieldName = "NetIncomeCommonStockholders"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.basic_eps,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.basic_continuous_operations,
                            responseFieldName = "BasicContinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.basic_discontinuous_operations,
                            responseFieldName = "BasicDiscontinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.basic_extraortinary,
                            responseFieldName = "BasicExtraordinary"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.tax_loss_carryforward_basic_eps,
                            responseFieldName = "TaxLossCarryforwardBasicEPS"
                        )
                    ),
                    false,
                    responseFieldName = "BasicEPS"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.diluted_eps,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.diluted_continuous_operations,
                            responseFieldName = "DilutedContinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.diluted_discontinuous_operations,
                            responseFieldName = "DilutedDiscontinuousOperations"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.diluted_extraordinary,
                            responseFieldName = "DilutedExtraordinary"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.tax_loss_carryforward_diluted_eps,
                            responseFieldName = "TaxLossCarryforwardDilutedEPS"
                        )
                    ),
                    false,
                    responseFieldName = "DilutedEPS"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.basic_average_shares,
                    responseFieldName = "BasicAverageShares"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.diluted_average_shares,
                    responseFieldName = "DilutedAverageShares"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.dividend_per_share,
                    responseFieldName = "DividendPerShare"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.total_operating_income_as_reported,
                    responseFieldName = "TotalOperatingIncomeAsReported"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.reported_normalized_basic_eps,
                    responseFieldName = "ReportedNormalizedBasicEPS"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.reported_normalized_diluted_eps,
                    responseFieldName = "ReportedNormalizedDilutedEPS"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.rent_expense_supplemental,
                    responseFieldName = "RentExpenseSupplemental"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.total_expenses,
                    responseFieldName = "TotalExpenses"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.interest_expense,
                    responseFieldName = "InterestExpense"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.net_income_from_continuing_and_discontinued_operation,
                    responseFieldName = "NetIncomeFromContinuingAndDiscontinuedOperation"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.normalized_income,
                    responseFieldName = "NormalizedIncome"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.ebit,
                    responseFieldName = "EBIT"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.ebitda,
                    responseFieldName = "EBITDA"
                )
            )
        }
    }
}
