/*
 * Defines an insurance-company cash flow statement as a fixed tree of FinancialItemTemplateModel
 * nodes, each with a label resource and a responseFieldName key. The no-argument constructor tags
 * the tree with FinancialDataType.CashFlow and passes it to the FinancialTemplateModel base. The
 * tree opens with operating, investing and financing groups, each split into a
 * continuing-activities group and a discontinued-activities row. An end-cash-position group and a
 * run of single supplemental rows follow. Nothing is shared between instances, and each default
 * construction builds a new list.
 */
package financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Equality, hashing, toString and copy cover only dataType and financialItems, the two properties
 * that override the base, and these are also the values handed to the FinancialTemplateModel
 * constructor. The primary constructor does not require the CashFlow type: a caller passing
 * another data type or a different list gets exactly that stored. Only the no-argument form below
 * fixes the pairing to CashFlow with this file's tree.
 */
data class InsuranceCashFlow(
    override val dataType: FinancialDataType,
    override val financialItems: List<FinancialItemTemplateModel>
) : FinancialTemplateModel(financialItems, dataType) {
    /**
     * Delegates with FinancialDataType.CashFlow and a freshly built item list. cashFlowItems()
     * runs on every call, so each default instance owns separate node objects with identical
     * contents. The builder lives in the companion because arguments of a this(...) delegation are
     * evaluated before the object exists and so cannot call instance members.
     */
    constructor() : this(
        FinancialDataType.CashFlow,
        cashFlowItems()
    )

    /**
     * A stateless holder for the private builder: it declares no fields, so there is nothing here
     * for instances to share, and the builder is reachable only from within this class.
     */
    companion object {
        // Returns a tree with the same contents on each call, built from nested literal calls. The
        // bare false follows the named childrenItems, so it binds to the model's third declared
        // parameter, while leaves rely on defaults for both children and that flag. Trailing
        // commas after a last element or argument are accepted by Kotlin and change nothing. The
        // label resource and the key are set independently and need not match in spelling:
        // proceeds_from_stock_options_exercised carries the key ProceedsFromStockOptionExercised.
        private fun cashFlowItems(): List<FinancialItemTemplateModel> {
            // Fourteen top-level entries, in list order. Operating cash flow has a
            // continuing-activities group with 6 leaves, then the discontinued row. Investing has
            // continuing with 8 leaves, then discontinued. Financing has continuing with 7 leaves,
            // then discontinued. Then come cash flow from discontinued operation, the
            // inside-change-in-cash adjustment, end cash position with 4 leaves, and eight single
            // rows from income tax paid to foreign sales. Keys mix casing, such as
            // netincomefromcontinuingoperations, DepreciationAndAmortization and
            // OtherCashAdjustmentInsideChangeinCash with a lower-case "in", so copy them verbatim.
            return listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.operating_cash_flow,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.cash_flow_from_continuing_operating_activities,
                            childrenItems = listOf(
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_income_from_continuing_operations,
                                    responseFieldName = "netincomefromcontinuingoperations",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.operating_gains_losses,
                                    responseFieldName = "operatinggainslosses",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.depreciation_and_amortization,
                                    responseFieldName = "DepreciationAndAmortization",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.deferred_tax,
                                    responseFieldName = "deferredtax",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.other_non_cash_items,
                                    responseFieldName = "othernoncashitems",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.change_in_working_capital,
                                    responseFieldName = "ChangeInWorkingCapital",
                                ),
                            ),
                            false,
                            responseFieldName = "cashflowfromcontinuingoperatingactivities"
                        ),

                        FinancialItemTemplateModel(
                            displayName = R.string.cash_from_discontinued_operating_activities,
                            responseFieldName = "CashFromDiscontinuedOperatingActivities"
                        ),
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
                                    responseFieldName = "CapitalExpenditureReported",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_investment_purchase_and_sale,
                                    responseFieldName = "NetInvestmentPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_proceeds_payment_for_loan,
                                    responseFieldName = "NetProceedsPaymentForLoan",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_ppe_purchase_and_sale,
                                    responseFieldName = "NetPPEPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_intangibles_purchase_and_sale,
                                    responseFieldName = "NetIntangiblesPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_investment_properties_purchase_and_sale,
                                    responseFieldName = "NetInvestmentPropertiesPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_business_purchase_and_sale,
                                    responseFieldName = "NetBusinessPurchaseAndSale",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_other_investing_changes,
                                    responseFieldName = "NetOtherInvestingChanges",
                                ),
                            ),
                            false,
                            responseFieldName = "CashFlowFromContinuingInvestingActivities"
                        ),

                        FinancialItemTemplateModel(
                            displayName = R.string.cash_from_discontinued_investing_activities,
                            responseFieldName = "CashFromDiscontinuedInvestingActivities"
                        ),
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
                                    displayName = R.string.increase_decrease_in_deposit,
                                    responseFieldName = "IncreaseDecreaseInDeposit",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_issuance_payments_of_debt,
                                    responseFieldName = "NetIssuancePaymentsOfDebt",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_common_stock_issuance,
                                    responseFieldName = "NetCommonStockIssuance",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_preferred_stock_issuance,
                                    responseFieldName = "NetPreferredStockIssuance",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.cash_dividends_paid,
                                    responseFieldName = "CashDividendsPaid",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.proceeds_from_stock_options_exercised,
                                    responseFieldName = "ProceedsFromStockOptionExercised",
                                ),
                                FinancialItemTemplateModel(
                                    displayName = R.string.net_other_financing_charges,
                                    responseFieldName = "NetOtherFinancingCharges",
                                ),
                            ),
                            false,
                            responseFieldName = "CashFlowFromContinuingFinancingActivities"
                        ),

                        FinancialItemTemplateModel(
                            displayName = R.string.cash_from_discontinued_financing_activities,
                            responseFieldName = "CashFromDiscontinuedFinancingActivities"
                        ),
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
                        ),
                    ),
                    false,
                    responseFieldName = "EndCashPosition"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.income_tax_paid_supplemental_data,
                    responseFieldName = "IncomeTaxPaidSupplementalData",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.interest_paid_supplemental_data,
                    responseFieldName = "InterestPaidSupplementalData",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.issuance_of_capital_stock,
                    responseFieldName = "IssuanceOfCapitalStock",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.issuance_of_debt,
                    responseFieldName = "IssuanceOfDebt",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.repayment_of_debt,
                    responseFieldName = "RepaymentOfDebt",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.free_cash_flow,
                    responseFieldName = "FreeCashFlow",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.domestic_sales,
                    responseFieldName = "DomesticSales",
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.foreign_sales,
                    responseFieldName = "ForeignSales",
                ),
            )
        }
    }
}
