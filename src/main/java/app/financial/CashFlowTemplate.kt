package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Fixed layout of the cash flow statement. The constructor is private, so every instance comes
 * from the no-argument constructor below and always has dataType CashFlow. The same two values go
 * to FinancialTemplateModel and are kept as the overriding properties, so both views hold the same
 * objects.
 */
class CashFlowTemplate private constructor(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Builds a new item tree on every call, so two instances never share one list.
     */
    constructor() : this(FinancialDataType.CashFlow, buildFinancialItems())

    /**
     * Equal only when both are CashFlowTemplate with equal dataType and item lists. An
     * IncomeStatementTemplate2 holding the same contents is never equal. The public constructor
     * always produces the same dataType and layout, so the result rests on how
     * FinancialItemTemplateModel compares its items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashFlowTemplate) return false
        // dataType is the cheaper check, so it runs before the list is walked.
        if (dataType != other.dataType) return false
        return financialItems == other.financialItems
    }

    /**
     * Uses the same two fields as equals, so equal templates hash alike. With a dataType hash of 7
     * and a list hash of 3, the result is 7 * 31 + 3 = 220. Int overflow wraps silently, which
     * does no harm to a hash.
     */
    override fun hashCode(): Int {
        return dataType.hashCode() * 31 + financialItems.hashCode()
    }

    override fun toString(): String {
        return "TransportationCashFlow(dataType=$dataType, financialItems=$financialItems)"
    }

    companion object {
        /**
         * The top level holds 14 entries. Groups nest up to three deep: operating cash flow, then
         * continuing operating activities, then its six leaves. Each group carries its own apiKey
         * besides its children, so a parent row has a value of its own. Order in these lists is
         * the order of financialItems.
         */
        private fun buildFinancialItems(): List<FinancialItemTemplateModel> {
            // The bare false between children and apiKey is positional. Kotlin allows that only
            // after named arguments that sit in their declared places, so titleRes and children
            // must stay the first two parameters of FinancialItemTemplateModel. apiKey strings are
            // used exactly as written, mixed casing included, and changing the case changes the
            // key.
            return listOf(
                FinancialItemTemplateModel(
                    titleRes = R.string.operating_cash_flow,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.cash_flow_from_continuing_operating_activities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_income_from_continuing_operations,
                                    apiKey = "netincomefromcontinuingoperations"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.operating_gains_losses,
                                    apiKey = "operatinggainslosses"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.depreciation_amortization_depletion,
                                    apiKey = "depreciationamortizationdepletion"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.deferred_tax,
                                    apiKey = "deferredtax"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.other_non_cash_items,
                                    apiKey = "othernoncashitems"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.change_in_working_capital,
                                    apiKey = "ChangeInWorkingCapital"
                                ),
                            ),
                            false,
                            apiKey = "cashflowfromcontinuingoperatingactivities"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.cash_from_discontinued_operating_activities,
                            apiKey = "CashFromDiscontinuedOperatingActivities"
                        )
                    ),
                    false,
                    apiKey = "operatingcashflow"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.investing_cash_flow,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.cash_flow_from_continuing_investing_activities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    titleRes = R.string.capital_expenditure_reported,
                                    apiKey = "CapitalExpenditureReported"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_ppe_purchase_and_sale,
                                    apiKey = "NetPPEPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_intangibles_purchase_and_sale,
                                    apiKey = "NetIntangiblesPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_business_purchase_and_sale,
                                    apiKey = "NetBusinessPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_investment_properties_purchase_and_sale,
                                    apiKey = "NetInvestmentPropertiesPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_investment_purchase_and_sale,
                                    apiKey = "NetInvestmentPurchaseAndSale"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_other_investing_changes,
                                    apiKey = "NetOtherInvestingChanges"
                                )
                            ),
                            false,
                            apiKey = "CashFlowFromContinuingInvestingActivities"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.cash_from_discontinued_investing_activities,
                            apiKey = "CashFromDiscontinuedInvestingActivities"
                        )
                    ),
                    false,
                    apiKey = "InvestingCashFlow"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.financing_cash_flow,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.cash_flow_from_continuing_financing_activities,
                            children = listOf(
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_issuance_payments_of_debt,
                                    apiKey = "NetIssuancePaymentsOfDebt"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_common_stock_issuance,
                                    apiKey = "NetCommonStockIssuance"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_preferred_stock_issuance,
                                    apiKey = "NetPreferredStockIssuance"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.cash_dividends_paid,
                                    apiKey = "CashDividendsPaid"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.proceeds_from_stock_options_exercised,
                                    apiKey = "ProceedsFromStockOptionExercised"
                                ),
                                FinancialItemTemplateModel(
                                    titleRes = R.string.net_other_financing_charges,
                                    apiKey = "NetOtherFinancingCharges"
                                )
                            ),
                            false,
                            apiKey = "CashFlowFromContinuingFinancingActivities"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.cash_from_discontinued_financing_activities,
                            apiKey = "CashFromDiscontinuedFinancingActivities"
                        )
                    ),
                    false,
                    apiKey = "FinancingCashFlow"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.cash_flow_from_discontinued_operation,
                    apiKey = "CashFlowFromDiscontinuedOperation"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.other_cash_adjustment_inside_change_in_cash,
                    apiKey = "OtherCashAdjustmentInsideChangeinCash"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.end_cash_position,
                    children = listOf(
                        FinancialItemTemplateModel(
                            titleRes = R.string.changes_in_cash,
                            apiKey = "ChangesInCash"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.effect_of_exchange_rate_changes,
                            apiKey = "EffectOfExchangeRateChanges"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.beginning_cash_position,
                            apiKey = "BeginningCashPosition"
                        ),
                        FinancialItemTemplateModel(
                            titleRes = R.string.other_cash_adjustment_outside_change_in_cash,
                            apiKey = "OtherCashAdjustmentOutsideChangeinCash"
                        )
                    ),
                    false,
                    apiKey = "EndCashPosition"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.income_tax_paid_supplemental_data,
                    apiKey = "IncomeTaxPaidSupplementalData"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.interest_paid_supplemental_data,
                    apiKey = "InterestPaidSupplementalData"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.issuance_of_capital_stock,
                    apiKey = "IssuanceOfCapitalStock"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.issuance_of_debt,
                    apiKey = "IssuanceOfDebt"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.repayment_of_debt,
                    apiKey = "RepaymentOfDebt"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.free_cash_flow,
                    apiKey = "FreeCashFlow"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.domestic_sales,
                    apiKey = "DomesticSales"
                ),
                FinancialItemTemplateModel(
                    titleRes = R.string.foreign_sales,
                    apiKey = "ForeignSales"
                )
            )
        }
    }
}
