/*
 * Builds a default tree of FinancialItemTemplateModel nodes for the CashFlow data type and hands
 * it to FinancialTemplateModel. Each node pairs a string resource for its label with a key string
 * held in responseFieldName, and every node that has children is declared with isExpanded = false.
 * There are fourteen top-level rows. Operating, investing and financing cash flow each hold a
 * continuing-activities node with its own leaves, plus a discontinued-activities leaf. End cash
 * position holds four leaves, and the rest are flat rows. The deepest path has three levels, for
 * example operating cash flow, then continuing operating activities, then deferred tax.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Both properties have defaults, so calling the constructor with no arguments yields the full
 * cash-flow tree. Passing another list or data type, or calling copy(), replaces that value as a
 * whole. The same two values go to the FinancialTemplateModel constructor and back the generated
 * equals, hashCode and copy. listOf keeps the declared order, so a new row belongs in its parent's
 * childrenItems at the position it should take, with a matching string resource and key.
 */
data class UtilityCashFlowTemplate(
    override val dataType: FinancialDataType = FinancialDataType.CashFlow,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        FinancialItemTemplateModel(displayName = R.string.operating_cash_flow,
            responseFieldName = "operatingcashflow",
            isExpanded = false,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.cash_flow_from_continuing_operating_activities,
                    responseFieldName = "cashflowfromcontinuingoperatingactivities",
                    isExpanded = false,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(displayName = R.string.net_income_from_continuing_operations,
                            responseFieldName = "netincomefromcontinuingoperations"),
                        FinancialItemTemplateModel(displayName = R.string.operating_gains_losses,
                            responseFieldName = "operatinggainslosses"),
                        FinancialItemTemplateModel(displayName = R.string.depreciation_amortization_depletion,
                            responseFieldName = "depreciationamortizationdepletion"),
                        FinancialItemTemplateModel(displayName = R.string.deferred_tax,
                            responseFieldName = "deferredtax"),
                        FinancialItemTemplateModel(displayName = R.string.other_non_cash_items,
                            responseFieldName = "othernoncashitems"),
                        FinancialItemTemplateModel(displayName = R.string.change_in_working_capital,
                            responseFieldName = "ChangeInWorkingCapital"),
                    )
                ),
                FinancialItemTemplateModel(displayName = R.string.cash_from_discontinued_operating_activities,
                    responseFieldName = "CashFromDiscontinuedOperatingActivities"),
            )),
        FinancialItemTemplateModel(displayName = R.string.investing_cash_flow,
            responseFieldName = "InvestingCashFlow",
            isExpanded = false,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.cash_flow_from_continuing_investing_activities,
                    responseFieldName = "CashFlowFromContinuingInvestingActivities",
                    isExpanded = false,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(displayName = R.string.capital_expenditure_reported,
                            responseFieldName = "CapitalExpenditureReported"),
                        FinancialItemTemplateModel(displayName = R.string.net_ppe_purchase_and_sale,
                            responseFieldName = "NetPPEPurchaseAndSale"),
                        FinancialItemTemplateModel(displayName = R.string.net_intangibles_purchase_and_sale,
                            responseFieldName = "NetIntangiblesPurchaseAndSale"),
                        FinancialItemTemplateModel(displayName = R.string.net_investment_properties_purchase_and_sale,
                            responseFieldName = "NetInvestmentPropertiesPurchaseAndSale"),
                        FinancialItemTemplateModel(displayName = R.string.net_business_purchase_and_sale,
                            responseFieldName = "NetBusinessPurchaseAndSale"),
                        FinancialItemTemplateModel(displayName = R.string.net_investment_purchase_and_sale,
                            responseFieldName = "NetInvestmentPurchaseAndSale"),
                        FinancialItemTemplateModel(displayName = R.string.net_other_investing_changes,
                            responseFieldName = "NetOtherInvestingChanges"),
                    )
                ),
                FinancialItemTemplateModel(displayName = R.string.cash_from_discontinued_investing_activities,
                    responseFieldName = "CashFromDiscontinuedInvestingActivities"),
            )),
        FinancialItemTemplateModel(displayName = R.string.financing_cash_flow,
            responseFieldName = "FinancingCashFlow",
            isExpanded = false,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.cash_flow_from_continuing_financing_activities,
                    responseFieldName = "CashFlowFromContinuingFinancingActivities",
                    isExpanded = false,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(displayName = R.string.net_issuance_payments_of_debt,
                            responseFieldName = "NetIssuancePaymentsOfDebt"),
                        FinancialItemTemplateModel(displayName = R.string.net_common_stock_issuance,
                            responseFieldName = "NetCommonStockIssuance"),
                        FinancialItemTemplateModel(displayName = R.string.net_preferred_stock_issuance,
                            responseFieldName = "NetPreferredStockIssuance"),
                        FinancialItemTemplateModel(displayName = R.string.cash_dividends_paid,
                            responseFieldName = "CashDividendsPaid"),
                        FinancialItemTemplateModel(displayName = R.string.proceeds_from_stock_options_exercised,
                            responseFieldName = "ProceedsFromStockOptionExercised"),
                        FinancialItemTemplateModel(displayName = R.string.net_other_financing_charges,
                            responseFieldName = "NetOtherFinancingCharges"),
                    )
                ),
                FinancialItemTemplateModel(displayName = R.string.cash_from_discontinued_financing_activities,
                    responseFieldName = "CashFromDiscontinuedFinancingActivities"),
            )),
        FinancialItemTemplateModel(displayName = R.string.cash_flow_from_discontinued_operation,
            responseFieldName = "CashFlowFromDiscontinuedOperation"),
        FinancialItemTemplateModel(displayName = R.string.other_cash_adjustment_inside_change_in_cash,
            responseFieldName = "OtherCashAdjustmentInsideChangeinCash"),
        FinancialItemTemplateModel(displayName = R.string.end_cash_position,
            responseFieldName = "EndCashPosition",
            isExpanded = false,
            childrenItems = listOf(
                FinancialItemTemplateModel(displayName = R.string.changes_in_cash,
                    responseFieldName = "ChangesInCash"),
                FinancialItemTemplateModel(displayName = R.string.effect_of_exchange_rate_changes,
                    responseFieldName = "EffectOfExchangeRateChanges"),
                FinancialItemTemplateModel(displayName = R.string.beginning_cash_position,
                    responseFieldName = "BeginningCashPosition"),
                FinancialItemTemplateModel(displayName = R.string.other_cash_adjustment_outside_change_in_cash,
                    responseFieldName = "OtherCashAdjustmentOutsideChangeinCash"),
            )),
        FinancialItemTemplateModel(displayName = R.string.income_tax_paid_supplemental_data,
            responseFieldName = "IncomeTaxPaidSupplementalData"),
        FinancialItemTemplateModel(displayName = R.string.interest_paid_supplemental_data,
            responseFieldName = "InterestPaidSupplementalData"),
        FinancialItemTemplateModel(displayName = R.string.issuance_of_capital_stock,
            responseFieldName = "IssuanceOfCapitalStock"),
        FinancialItemTemplateModel(displayName = R.string.issuance_of_debt,
            responseFieldName = "IssuanceOfDebt"),
        FinancialItemTemplateModel(displayName = R.string.repayment_of_debt,
            responseFieldName = "RepaymentOfDebt"),
        FinancialItemTemplateModel(displayName = R.string.free_cash_flow,
            responseFieldName = "FreeCashFlow"),
        FinancialItemTemplateModel(displayName = R.string.domestic_sales,
            responseFieldName = "DomesticSales"),
        FinancialItemTemplateModel(displayName = R.string.foreign_sales,
            responseFieldName = "ForeignSales"),
    )
) : FinancialTemplateModel(financialItems, dataType) {
    // Replaces the generated data-class text with the label UtilityCashFlow followed by both
    // properties. The list part prints each node through its own toString, so the whole tree ends
    // up in one string.
    override fun toString(): String =
        "UtilityCashFlow(dataType=$dataType, financialItems=$financialItems)"
}
