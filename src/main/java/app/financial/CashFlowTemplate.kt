/*
 * Describes the fixed layout of a cash-flow statement as a tree of FinancialItemTemplateModel
 * entries, each pairing a string resource for display with a responseFieldName string, and tags
 * the tree with FinancialDataType.CashFlow. The public no-arg constructor asks the companion
 * builder for a new tree. It then hands that tree, with the type, to the private constructor,
 * which stores both as overriding properties and also passes them up to FinancialTemplateModel.
 * Equality, hashing and the text form are all computed from just those two values. The class
 * itself holds only these two read-only properties.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The primary constructor is private, so outside code can reach only the no-arg constructor below
 * and cannot supply its own data type or item list. Both parameters are override vals and are also
 * forwarded to the FinancialTemplateModel constructor, so this class and its base receive the same
 * two values. The class is final, as Kotlin classes are by default, so the type test in equals
 * admits only exact CashFlowTemplate instances.
 */
class CashFlowTemplate private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Each call runs buildFinancialItems again, so every instance gets its own new list rather
     * than a shared one. Two templates built this way are distinct objects, and whether they are
     * equal falls to the element-by-element comparison in equals. The builder lives in the
     * companion because the arguments of a this(...) delegation are evaluated before the instance
     * exists and cannot call instance members.
     */
    constructor() : this(FinancialDataType.CashFlow, buildFinancialItems())

    /**
     * Structural equality over the two stored values, kept consistent with hashCode below, which
     * uses the same two values; equal templates therefore hash alike and behave correctly as map
     * keys or set members.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same object is equal to itself without walking the item tree.
        if (this === other) return true
        // Rejects null and every other type in one step, since null !is CashFlowTemplate is true.
        // After this line other is smart-cast, so its properties can be read directly. An
        // IncomeStatementTemplate2 is never equal here, whatever its items are.
        if (other !is CashFlowTemplate) return false
        // Checked before the list, so a type mismatch returns false without comparing items. Every
        // instance built through the no-arg constructor carries FinancialDataType.CashFlow, so for
        // those this test passes and the list decides.
        if (dataType != other.dataType) return false
        // List equality requires the same size and a matching equals at each index, in order, so
        // two lists holding the same 14 entries in a different order compare unequal. Each
        // instance holds its own element objects, so whether two separately built templates match
        // rests on how FinancialItemTemplateModel defines equals.
        return financialItems == other.financialItems
    }

    /**
     * Combines the two hashes with the usual multiply-by-31 step, over exactly the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        // Worked example: if dataType hashes to 3 and the list to 10, the result is 3 * 31 + 10 =
        // 103. Int arithmetic wraps on overflow without an error. The list hash follows the
        // java.util.List rule and folds in each element's hash in order, so reordering entries in
        // the builder changes this value.
        return dataType.hashCode() * 31 + financialItems.hashCode()
    }

    /**
     * Renders the data type and the whole item list. The list prints in square brackets, using
     * each element's own toString, so the length of this string grows with the tree.
     */
    override fun toString(): String {
        // The prefix is a fixed literal rather than the runtime class name, so renaming this class
        // leaves the output unchanged, and anything matching on this text must match that literal.
        return "TransportationCashFlow(dataType=$dataType, financialItems=$financialItems)"
    }

    /**
     * Holds the builder so the delegating constructor can call it without an instance; the
     * function is private, so the tree is reachable only through a CashFlowTemplate. Counting
     * groups and leaves at every depth, the tree holds 43 items: 4 of the 14 top-level entries are
     * groups and 10 are plain rows. Each item has a responseFieldName, and no responseFieldName
     * string appears twice.
     */
    companion object {
        /**
         * The top level holds 14 entries. Groups nest up to three deep: operating cash flow, then
         * continuing operating activities, then its six leaves. Each group carries its own responseFieldName
         * besides its children, so a parent row has a value of its own. Order in these lists is
         * the order of financialItems.
         */
        private fun buildFinancialItems(): List<FinancialItemTemplateModel> {
            // The bare false between childrenItems and responseFieldName is positional. Kotlin allows that only
            // after named arguments that sit in their declared places, so displayName and childrenItems
            // must stay the first two parameters of FinancialItemTemplateModel. responseFieldName strings are
            // used exactly as written, mixed casing included, and changing the case changes the
            // key.
            return listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.operating_cash_flow,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_flow_from_continuing_operating_activities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_income_from_continuing_operations,
                                    responseFieldName = "netincomefromcontinuingoperations"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.operating_gains_losses,
                                    responseFieldName = "operatinggainslosses"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.depreciation_amortization_depletion,
                                    responseFieldName = "depreciationamortizationdepletion"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.deferred_tax,
                                    responseFieldName = "deferredtax"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.other_non_cash_items,
                                    responseFieldName = "othernoncashitems"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.change_in_working_capital,
                                    responseFieldName = "ChangeInWorkingCapital"
                                ),
                            ),
                            false,
                            responseFieldName = "cashflowfromcontinuingoperatingactivities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_from_discontinued_operating_activities,
                            responseFieldName = "CashFromDiscontinuedOperatingActivities"
                        )
                    ),
                    false,
                    responseFieldName = "operatingcashflow"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.investing_cash_flow,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_flow_from_continuing_investing_activities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.capital_expenditure_reported,
                                    responseFieldName = "CapitalExpenditureReported"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_ppe_purchase_and_sale,
                                    responseFieldName = "NetPPEPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_intangibles_purchase_and_sale,
                                    responseFieldName = "NetIntangiblesPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_business_purchase_and_sale,
                                    responseFieldName = "NetBusinessPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_investment_properties_purchase_and_sale,
                                    responseFieldName = "NetInvestmentPropertiesPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_investment_purchase_and_sale,
                                    responseFieldName = "NetInvestmentPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_other_investing_changes,
                                    responseFieldName = "NetOtherInvestingChanges"
                                )
                            ),
                            false,
                            responseFieldName = "CashFlowFromContinuingInvestingActivities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_from_discontinued_investing_activities,
                            responseFieldName = "CashFromDiscontinuedInvestingActivities"
                        )
                    ),
                    false,
                    responseFieldName = "InvestingCashFlow"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.financing_cash_flow,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_flow_from_continuing_financing_activities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_issuance_payments_of_debt,
                                    responseFieldName = "NetIssuancePaymentsOfDebt"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_common_stock_issuance,
                                    responseFieldName = "NetCommonStockIssuance"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_preferred_stock_issuance,
                                    responseFieldName = "NetPreferredStockIssuance"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.cash_dividends_paid,
                                    responseFieldName = "CashDividendsPaid"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.proceeds_from_stock_options_exercised,
                                    responseFieldName = "ProceedsFromStockOptionExercised"
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_other_financing_charges,
                                    responseFieldName = "NetOtherFinancingCharges"
                                )
                            ),
                            false,
                            responseFieldName = "CashFlowFromContinuingFinancingActivities"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_from_discontinued_financing_activities,
                            responseFieldName = "CashFromDiscontinuedFinancingActivities"
                        )
                    ),
                    false,
                    responseFieldName = "FinancingCashFlow"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.cash_flow_from_discontinued_operation,
                    responseFieldName = "CashFlowFromDiscontinuedOperation"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.other_cash_adjustment_inside_change_in_cash,
                    responseFieldName = "OtherCashAdjustmentInsideChangeinCash"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.end_cash_position,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.changes_in_cash,
                            responseFieldName = "ChangesInCash"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.effect_of_exchange_rate_changes,
                            responseFieldName = "EffectOfExchangeRateChanges"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.beginning_cash_position,
                            responseFieldName = "BeginningCashPosition"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_cash_adjustment_outside_change_in_cash,
                            responseFieldName = "OtherCashAdjustmentOutsideChangeinCash"
                        )
                    ),
                    false,
                    responseFieldName = "EndCashPosition"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.income_tax_paid_supplemental_data,
                    responseFieldName = "IncomeTaxPaidSupplementalData"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.interest_paid_supplemental_data,
                    responseFieldName = "InterestPaidSupplementalData"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.issuance_of_capital_stock,
                    responseFieldName = "IssuanceOfCapitalStock"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.issuance_of_debt,
                    responseFieldName = "IssuanceOfDebt"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.repayment_of_debt,
                    responseFieldName = "RepaymentOfDebt"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.free_cash_flow,
                    responseFieldName = "FreeCashFlow"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.domestic_sales,
                    responseFieldName = "DomesticSales"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.foreign_sales,
                    responseFieldName = "ForeignSales"
                )
            )
        }
    }
}
