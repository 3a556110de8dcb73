/*
 * Describes a cash flow statement as a fixed tree of line items, each pairing a string resource
 * label with a key string, and passes it with the CashFlow data type to FinancialTemplateModel. It
 * has fourteen top-level entries. Operating, investing and financing cash flow each hold a
 * continuing-activities group of leaves followed by a discontinued-activities leaf. End cash
 * position holds four leaves, and the remaining ten entries, from cash flow from discontinued
 * operation down to foreign sales, are single items. Keys come in two spellings: the first five
 * operating leaves and the two operating group nodes are lower case, and every other key, starting
 * with ChangeInWorkingCapital, is mixed case.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Calling NormalCashFlow() with no arguments builds the whole default tree anew for each instance,
 * since Kotlin evaluates default arguments per call, and a caller can pass its own list or use
 * copy to replace either property. Nesting goes at most three levels deep, for example operating
 * cash flow, then cash flow from continuing operating activities, then net income from continuing
 * operations. The continuing groups hold 6 operating, 7 investing and 6 financing leaves. Groups
 * pass their children, a literal false and their own key positionally, the same shape used in the
 * balance sheet template. The discontinued-activities leaf inside each section and the top-level
 * cash flow from discontinued operation are separate entries with distinct keys.
 */
internal data class NormalCashFlow(
    override val dataType: FinancialDataType = FinancialDataType.CashFlow,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        FinancialItemTemplateModel(
            R.string.operating_cash_flow,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    R.string.cash_flow_from_continuing_operating_activities,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            R.string.net_income_from_continuing_operations,
                            responseFieldName = "netincomefromcontinuingoperations"
                        ),
                        FinancialItemTemplateModel(
                            R.string.operating_gains_losses,
                            responseFieldName = "operatinggainslosses"
                        ),
                        FinancialItemTemplateModel(
                            R.string.depreciation_amortization_depletion,
                            responseFieldName = "depreciationamortizationdepletion"
                        ),
                        FinancialItemTemplateModel(R.string.deferred_tax, responseFieldName = "deferredtax"),
                        FinancialItemTemplateModel(
                            R.string.other_non_cash_items,
                            responseFieldName = "othernoncashitems"
                        ),
                        FinancialItemTemplateModel(
                            R.string.change_in_working_capital,
                            responseFieldName = "ChangeInWorkingCapital"

                        ),
                    ),
                    false,
                    "cashflowfromcontinuingoperatingactivities"
                ),
                FinancialItemTemplateModel(
                    R.string.cash_from_discontinued_operating_activities,
                    responseFieldName = "CashFromDiscontinuedOperatingActivities"
                )
            ),
            false,
            "operatingcashflow"
        ),
        FinancialItemTemplateModel(
            R.string.investing_cash_flow,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    R.string.cash_flow_from_continuing_investing_activities,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            R.string.capital_expenditure_reported,
                            responseFieldName = "CapitalExpenditureReported"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_ppe_purchase_and_sale,
                            responseFieldName = "NetPPEPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_intangibles_purchase_and_sale,
                            responseFieldName = "NetIntangiblesPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_business_purchase_and_sale,
                            responseFieldName = "NetBusinessPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_investment_properties_purchase_and_sale,
                            responseFieldName = "NetInvestmentPropertiesPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_investment_purchase_and_sale,
                            responseFieldName = "NetInvestmentPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_other_investing_changes,
                            responseFieldName = "NetOtherInvestingChanges"
                        ),
                    ), false, "CashFlowFromContinuingInvestingActivities"
                ),
                FinancialItemTemplateModel(
                    R.string.cash_from_discontinued_investing_activities,
                    responseFieldName = "CashFromDiscontinuedInvestingActivities"
                )

            ), false, "InvestingCashFlow"
        ),
        FinancialItemTemplateModel(
            R.string.financing_cash_flow,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    R.string.cash_flow_from_continuing_financing_activities,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            R.string.net_issuance_payments_of_debt,
                            responseFieldName = "NetIssuancePaymentsOfDebt"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_common_stock_issuance,
                            responseFieldName = "NetCommonStockIssuance"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_preferred_stock_issuance,
                            responseFieldName = "NetPreferredStockIssuance"
                        ),
                        FinancialItemTemplateModel(
                            R.string.cash_dividends_paid,
                            responseFieldName = "CashDividendsPaid"
                        ),
                        FinancialItemTemplateModel(
                            R.string.proceeds_from_stock_options_exercised,
                            responseFieldName = "ProceedsFromStockOptionExercised"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_other_financing_charges,
                            responseFieldName = "NetOtherFinancingCharges"
                        )
                    ), false, "CashFlowFromContinuingFinancingActivities"
                ),
                FinancialItemTemplateModel(
                    R.string.cash_from_discontinued_financing_activities,
                    responseFieldName = "CashFromDiscontinuedFinancingActivities"
                )

            ), false, "FinancingCashFlow"
        ),
        FinancialItemTemplateModel(
            R.string.cash_flow_from_discontinued_operation,
            responseFieldName = "CashFlowFromDiscontinuedOperation"
        ),
        FinancialItemTemplateModel(
            R.string.other_cash_adjustment_inside_change_in_cash,
            responseFieldName = "OtherCashAdjustmentInsideChangeinCash"
        ),
        FinancialItemTemplateModel(
            R.string.end_cash_position,
            childrenItems = listOf(
                FinancialItemTemplateModel(R.string.changes_in_cash, responseFieldName = "ChangesInCash"),
                FinancialItemTemplateModel(
                    R.string.effect_of_exchange_rate_changes,
                    responseFieldName = "EffectOfExchangeRateChanges"
                ),
                FinancialItemTemplateModel(R.string.beginning_cash_position, responseFieldName = "BeginningCashPosition"),
                FinancialItemTemplateModel(
                    R.string.other_cash_adjustment_outside_change_in_cash,
                    responseFieldName = "OtherCashAdjustmentOutsideChangeinCash"
                ),

            ), false, "EndCashPosition"
        ),
        FinancialItemTemplateModel(
            R.string.income_tax_paid_supplemental_data,
            responseFieldName = "IncomeTaxPaidSupplementalData"
        ),
        FinancialItemTemplateModel(
            R.string.interest_paid_supplemental_data,
            responseFieldName = "InterestPaidSupplementalData"
        ),

        FinancialItemTemplateModel(
            R.string.issuance_of_capital_stock,
            responseFieldName = "IssuanceOfCapitalStock"
        ),
        FinancialItemTemplateModel(
            R.string.issuance_of_debt,
            responseFieldName = "IssuanceOfDebt"
        ),
        FinancialItemTemplateModel(
            R.string.repayment_of_debt,
            responseFieldName = "RepaymentOfDebt"
        ),
        FinancialItemTemplateModel(
            R.string.free_cash_flow,
            responseFieldName = "FreeCashFlow"
        ),
        FinancialItemTemplateModel(
            R.string.domestic_sales,
            responseFieldName = "DomesticSales"
        ),
        FinancialItemTemplateModel(
            R.string.foreign_sales,
            responseFieldName = "ForeignSales"
        ),
    )
) : FinancialTemplateModel(financialItems, dataType)
