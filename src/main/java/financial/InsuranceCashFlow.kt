package financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Cash-flow template for insurance filers, tagged FinancialDataType.CashFlow. It mirrors the
 * balance-sheet template: the primary constructor accepts any type and item list, while the
 * no-argument constructor fixes both. As a data class, equality and hashCode cover only dataType
 * and financialItems.
 */
data class InsuranceCashFlow(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Each no-argument construction calls cashFlowItems() again, so every instance holds its own
     * new list. The builder lives in the companion because the this(...) arguments are evaluated
     * before the instance exists.
     */
    constructor() : this(
        FinancialDataType.CashFlow,
        cashFlowItems()
    )

    /**
     * The private builder is reachable from the secondary constructor but not from outside this
     * class.
     */
    companion object {
        // This builds the cash-flow row tree from label resource ids and responseFieldName keys.
        // As on the balance sheet, keys are mixed case and passed through unchanged, so they must
        // be kept exactly. Examples are "operatingcashflow" next to "InvestingCashFlow", and
        // "OtherCashAdjustmentInsideChangeinCash" with its lowercase "in". Parent rows name their
        // own total field. No total is computed from children here.
        private fun cashFlowItems(): List<FinancialItemTemplateModel> {
            // There are three activity groups: operating, investing and financing. Each splits
            // into a continuing-activities subtotal with its detail rows, plus a single
            // discontinued-activities row. Then come standalone rows for discontinued-operation
            // cash flow and other in-change adjustments. The end cash position follows, listing
            // changes in cash, exchange-rate effect, beginning position and other outside-change
            // adjustments as its children. Supplemental and summary rows such as taxes, interest,
            // debt, free cash flow and sales close the list. List order is the order consumers
            // see. Every parent passes false positionally as the third argument, right after
            // children, so it depends on that parameter keeping its place. Trailing commas after
            // the last entries are allowed in Kotlin and change nothing.
            return listOf(
                FinancialItemTemplateModel(
                    title = R.string.operating_cash_flow,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.cash_flow_from_continuing_operating_activities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.net_income_from_continuing_operations,
                                    responseFieldName = "netincomefromcontinuingoperations",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.operating_gains_losses,
                                    responseFieldName = "operatinggainslosses",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.depreciation_and_amortization,
                                    responseFieldName = "DepreciationAndAmortization",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.deferred_tax,
                                    responseFieldName = "deferredtax",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.other_non_cash_items,
                                    responseFieldName = "othernoncashitems",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.change_in_working_capital,
                                    responseFieldName = "ChangeInWorkingCapital",
                                ),
                            ),
                            false,
                            responseFieldName = "cashflowfromcontinuingoperatingactivities"
                        ),

                        FinancialItemTemplateModel(
                            title = R.string.cash_from_discontinued_operating_activities,
                            responseFieldName = "CashFromDiscontinuedOperatingActivities"
                        ),
                    ),
                    false,
                    responseFieldName = "operatingcashflow"
                ),
                FinancialItemTemplateModel(
                    title = R.string.investing_cash_flow,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.cash_flow_from_continuing_investing_activities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.capital_expenditure_reported,
                                    responseFieldName = "CapitalExpenditureReported",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_investment_purchase_and_sale,
                                    responseFieldName = "NetInvestmentPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_proceeds_payment_for_loan,
                                    responseFieldName = "NetProceedsPaymentForLoan",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_ppe_purchase_and_sale,
                                    responseFieldName = "NetPPEPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_intangibles_purchase_and_sale,
                                    responseFieldName = "NetIntangiblesPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_investment_properties_purchase_and_sale,
                                    responseFieldName = "NetInvestmentPropertiesPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_business_purchase_and_sale,
                                    responseFieldName = "NetBusinessPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_other_investing_changes,
                                    responseFieldName = "NetOtherInvestingChanges",
                                ),
                            ),
                            false,
                            responseFieldName = "CashFlowFromContinuingInvestingActivities"
                        ),

                        FinancialItemTemplateModel(
                            title = R.string.cash_from_discontinued_investing_activities,
                            responseFieldName = "CashFromDiscontinuedInvestingActivities"
                        ),
                    ),
                    false,
                    responseFieldName = "InvestingCashFlow"
                ),
                FinancialItemTemplateModel(
                    title = R.string.financing_cash_flow,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.cash_flow_from_continuing_financing_activities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    title = R.string.increase_decrease_in_deposit,
                                    responseFieldName = "IncreaseDecreaseInDeposit",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_issuance_payments_of_debt,
                                    responseFieldName = "NetIssuancePaymentsOfDebt",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_common_stock_issuance,
                                    responseFieldName = "NetCommonStockIssuance",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_preferred_stock_issuance,
                                    responseFieldName = "NetPreferredStockIssuance",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.cash_dividends_paid,
                                    responseFieldName = "CashDividendsPaid",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.proceeds_from_stock_options_exercised,
                                    responseFieldName = "ProceedsFromStockOptionExercised",
                                ),
                                FinancialItemTemplateModel(
                                    title = R.string.net_other_financing_charges,
                                    responseFieldName = "NetOtherFinancingCharges",
                                ),
                            ),
                            false,
                            responseFieldName = "CashFlowFromContinuingFinancingActivities"
                        ),

                        FinancialItemTemplateModel(
                            title = R.string.cash_from_discontinued_financing_activities,
                            responseFieldName = "CashFromDiscontinuedFinancingActivities"
                        ),
                    ),
                    false,
                    responseFieldName = "FinancingCashFlow"
                ),
                FinancialItemTemplateModel(
                    title = R.string.cash_flow_from_discontinued_operation,
                    responseFieldName = "CashFlowFromDiscontinuedOperation"
                ),
                FinancialItemTemplateModel(
                    title = R.string.other_cash_adjustment_inside_change_in_cash,
                    responseFieldName = "OtherCashAdjustmentInsideChangeinCash"
                ),
                FinancialItemTemplateModel(
                    title = R.string.end_cash_position,
                    children = listOf(
                        FinancialItemTemplateModel(
                            title = R.string.changes_in_cash,
                            responseFieldName = "ChangesInCash"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.effect_of_exchange_rate_changes,
                            responseFieldName = "EffectOfExchangeRateChanges"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.beginning_cash_position,
                            responseFieldName = "BeginningCashPosition"
                        ),
                        FinancialItemTemplateModel(
                            title = R.string.other_cash_adjustment_outside_change_in_cash,
                            responseFieldName = "OtherCashAdjustmentOutsideChangeinCash"
                        ),
                    ),
                    false,
                    responseFieldName = "EndCashPosition"
                ),
                FinancialItemTemplateModel(
                    title = R.string.income_tax_paid_supplemental_data,
                    responseFieldName = "IncomeTaxPaidSupplementalData",
                ),
                FinancialItemTemplateModel(
                    title = R.string.interest_paid_supplemental_data,
                    responseFieldName = "InterestPaidSupplementalData",
                ),
                FinancialItemTemplateModel(
                    title = R.string.issuance_of_capital_stock,
                    responseFieldName = "IssuanceOfCapitalStock",
                ),
                FinancialItemTemplateModel(
                    title = R.string.issuance_of_debt,
                    responseFieldName = "IssuanceOfDebt",
                ),
                FinancialItemTemplateModel(
                    title = R.string.repayment_of_debt,
                    responseFieldName = "RepaymentOfDebt",
                ),
                FinancialItemTemplateModel(
                    title = R.string.free_cash_flow,
                    responseFieldName = "FreeCashFlow",
                ),
                FinancialItemTemplateModel(
                    title = R.string.domestic_sales,
                    responseFieldName = "DomesticSales",
                ),
                FinancialItemTemplateModel(
                    title = R.string.foreign_sales,
                    responseFieldName = "ForeignSales",
                ),
            )
        }
    }
}
