/*
 * Builds the cash-flow template as a fixed tree of FinancialItemTemplateModel nodes, where each
 * node pairs a string resource with a responseFieldName string. The data class takes its dataType
 * and item list as constructor defaults and passes both to the FinancialTemplateModel constructor,
 * so a plain MiningCashFlow() gives a CashFlow template. The tree is put together in the
 * companion's private createFinancialItems. That method assembles four grouped sections and ten
 * single rows into one top-level list of fourteen entries. Each call creates new node objects
 * through the constructors, so two instances share no nodes.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Both properties override members of FinancialTemplateModel and are also handed to its
 * constructor, so the base and the subclass receive the same two values. Kotlin evaluates a
 * default argument on each call, so every MiningCashFlow() built without an explicit list gets a
 * newly built tree. If a caller passes another list, createFinancialItems is skipped.
 */
data class MiningCashFlow(

    override val dataType: FinancialDataType = FinancialDataType.CashFlow,
    override val financialItems: List<FinancialItemTemplateModel> = createFinancialItems()

): FinancialTemplateModel(financialItems, dataType) {

    /**
     * Holds only the private builder. The constructor's default argument can reach it because a
     * companion's private members are visible inside the enclosing class.
     */
    companion object {

        /**
         * Each grouped section is assembled in its own val first, and then all sections and rows
         * go into one list. A group node is called with a child list, a false flag and its own
         * responseFieldName, so a parent row carries a field name besides those of its children. A
         * leaf row passes only the resource and responseFieldName and leaves the other parameters
         * at their defaults.
         */
        private fun createFinancialItems() : List<FinancialItemTemplateModel> {

            // This section is three levels deep. operatingcashflow holds the continuing-activities
            // group and the discontinued row, and the continuing group holds six leaves. For
            // example, the deferred-tax row sits at operatingcashflow →
            // cashflowfromcontinuingoperatingactivities → deferredtax. The field names here mix
            // all-lowercase and PascalCase forms, and each string is passed exactly as written.
            val operatingCashFlow = FinancialItemTemplateModel(
                R.string.operating_cash_flow,
                listOf(
                    FinancialItemTemplateModel(
                        R.string.cash_flow_from_continuing_operating_activities,
                        listOf(
                            FinancialItemTemplateModel(R.string.net_income_from_continuing_operations, 									responseFieldName = "netincomefromcontinuingoperations"),
                            FinancialItemTemplateModel(R.string.operating_gains_losses,											responseFieldName = "operatinggainslosses"),
                            FinancialItemTemplateModel(R.string.depreciation_amortization_depletion,								responseFieldName = "depreciationamortizationdepletion"),
                            FinancialItemTemplateModel(R.string.deferred_tax,													responseFieldName = "deferredtax"),
                            FinancialItemTemplateModel(R.string.other_non_cash_items,												responseFieldName = "othernoncashitems"),
                            FinancialItemTemplateModel(R.string.change_in_working_capital,										responseFieldName = "ChangeInWorkingCapital"),
                        ),
                        false,
                        responseFieldName = "cashflowfromcontinuingoperatingactivities"
                    ),
                    FinancialItemTemplateModel(R.string.cash_from_discontinued_operating_activities, 				responseFieldName = "CashFromDiscontinuedOperatingActivities"),
                ),
                false,
                responseFieldName = "operatingcashflow"
            )


            // Same shape as the operating section: InvestingCashFlow holds a continuing group with
            // seven leaves, followed by the discontinued investing row.
            val investingCashFlow = FinancialItemTemplateModel(
                R.string.investing_cash_flow,
                listOf(
                    FinancialItemTemplateModel(
                        R.string.cash_flow_from_continuing_investing_activities,
                        listOf(
                            FinancialItemTemplateModel(R.string.capital_expenditure_reported, 										responseFieldName = "CapitalExpenditureReported"),
                            FinancialItemTemplateModel(R.string.net_ppe_purchase_and_sale,										responseFieldName = "NetPPEPurchaseAndSale"),
                            FinancialItemTemplateModel(R.string.net_intangibles_purchase_and_sale,								responseFieldName = "NetIntangiblesPurchaseAndSale"),
                            FinancialItemTemplateModel(R.string.net_business_purchase_and_sale,									responseFieldName = "NetBusinessPurchaseAndSale"),
                            FinancialItemTemplateModel(R.string.net_investment_properties_purchase_and_sale,						responseFieldName = "NetInvestmentPropertiesPurchaseAndSale"),
                            FinancialItemTemplateModel(R.string.net_investment_purchase_and_sale,								responseFieldName = "NetInvestmentPurchaseAndSale"),
                            FinancialItemTemplateModel(R.string.net_other_investing_changes,										responseFieldName = "NetOtherInvestingChanges"),
                        ),
                        false,
                        responseFieldName = "CashFlowFromContinuingInvestingActivities"
                    ),
                    FinancialItemTemplateModel(R.string.cash_from_discontinued_investing_activities,					responseFieldName = "CashFromDiscontinuedInvestingActivities"),
                ),
                false,
                responseFieldName = "InvestingCashFlow"
            )

            // Follows the same pattern: six continuing leaves under
            // CashFlowFromContinuingFinancingActivities, then the discontinued financing row.
            val financingCashFlow = FinancialItemTemplateModel(
                R.string.financing_cash_flow,

                listOf(
                    FinancialItemTemplateModel(
                        R.string.cash_flow_from_continuing_financing_activities,
                        listOf(
                            FinancialItemTemplateModel(R.string.net_issuance_payments_of_debt,									responseFieldName = "NetIssuancePaymentsOfDebt"),
                            FinancialItemTemplateModel(R.string.net_common_stock_issuance,										responseFieldName = "NetCommonStockIssuance"),
                            FinancialItemTemplateModel(R.string.net_preferred_stock_issuance,										responseFieldName = "NetPreferredStockIssuance"),
                            FinancialItemTemplateModel(R.string.cash_dividends_paid,												responseFieldName = "CashDividendsPaid"),
                            FinancialItemTemplateModel(R.string.proceeds_from_stock_options_exercised,							responseFieldName = "ProceedsFromStockOptionExercised"),
                            FinancialItemTemplateModel(R.string.net_other_financing_charges,									responseFieldName = "NetOtherFinancingCharges"),
                        ),
                        false,
                        responseFieldName = "CashFlowFromContinuingFinancingActivities"
                    ),
                    FinancialItemTemplateModel(R.string.cash_from_discontinued_financing_activities,					responseFieldName = "CashFromDiscontinuedFinancingActivities"),
                ),
                false,
                responseFieldName = "FinancingCashFlow"
            )

            // Only two levels deep: EndCashPosition holds its four leaf rows directly, with no
            // continuing or discontinued group in between.
            val endCashPosition = FinancialItemTemplateModel(
                R.string.end_cash_position,

                listOf(
                    FinancialItemTemplateModel(R.string.changes_in_cash,													responseFieldName = "ChangesInCash"),
                    FinancialItemTemplateModel(R.string.effect_of_exchange_rate_changes,									responseFieldName = "EffectOfExchangeRateChanges"),
                    FinancialItemTemplateModel(R.string.beginning_cash_position,											responseFieldName = "BeginningCashPosition"),
                    FinancialItemTemplateModel(R.string.other_cash_adjustment_outside_change_in_cash,						responseFieldName = "OtherCashAdjustmentOutsideChangeinCash"),
                ),
                false,
                responseFieldName = "EndCashPosition"
            )

            // The order here is the order the top-level nodes keep in the returned tree. It runs:
            // three activity sections, two single adjustment rows, the end-cash group, then eight
            // single supplemental rows. A new top-level row has to be inserted at its wanted
            // position in this list.
            val children = listOf(
                operatingCashFlow,
                investingCashFlow,
                financingCashFlow,
                FinancialItemTemplateModel(R.string.cash_flow_from_discontinued_operation,							responseFieldName = "CashFlowFromDiscontinuedOperation"),
                FinancialItemTemplateModel(R.string.other_cash_adjustment_inside_change_in_cash,						responseFieldName = "OtherCashAdjustmentInsideChangeinCash"),
                endCashPosition,
                FinancialItemTemplateModel(R.string.income_tax_paid_supplemental_data,									responseFieldName = "IncomeTaxPaidSupplementalData"),
                FinancialItemTemplateModel(R.string.interest_paid_supplemental_data,										responseFieldName = "InterestPaidSupplementalData"),
                FinancialItemTemplateModel(R.string.issuance_of_capital_stock,										responseFieldName = "IssuanceOfCapitalStock"),
                FinancialItemTemplateModel(R.string.issuance_of_debt,													responseFieldName = "IssuanceOfDebt"),
                FinancialItemTemplateModel(R.string.repayment_of_debt,												responseFieldName = "RepaymentOfDebt"),
                FinancialItemTemplateModel(R.string.free_cash_flow,													responseFieldName = "FreeCashFlow"),
                FinancialItemTemplateModel(R.string.domestic_sales,													responseFieldName = "DomesticSales"),
                FinancialItemTemplateModel(R.string.foreign_sales,													responseFieldName = "ForeignSales"),
            )

            return children
        }
    }

}
