/*
 * Describes a bank's cash-flow statement as a fixed tree of line items for the shared
 * financial-template model. The class builds this tree entirely in its constructor's default
 * arguments and hands the finished list and the `CashFlow` data type to the
 * `FinancialTemplateModel` superclass. Each node pairs a string resource for its label with a
 * `responseFieldName` key, and may hold `childrenItems` of its own. The tree goes at most three
 * levels deep, for example Operating cash flow, then continuing operating activities, then net
 * income from continuing operations. Nothing here changes after construction, so any logic that
 * reads or walks the tree lives outside this class.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Because both properties have defaults, calling `BankingCashFlowTemplate()` with no arguments
 * yields the full banking layout. A caller can still pass a different `financialItems` list for
 * the same `CashFlow` type, and the superclass receives exactly what the constructor got. The top
 * level holds 14 items in display order: the operating, investing and financing groups come first,
 * then two standalone discontinued and adjustment lines, then the end-cash-position group, then
 * eight flat supplemental lines ending with foreign sales. Each item that has children sets
 * `isExpanded = false`, while leaves leave it at the model's default. Parents carry their own
 * `responseFieldName` too, such as `operatingcashflow`, apart from their children's keys. The key
 * strings mix all-lowercase and capitalized spellings, and they are kept exactly as written.
 */
data class BankingCashFlowTemplate(
    override val dataType: FinancialDataType = FinancialDataType.CashFlow,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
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
                        FinancialItemTemplateModel(R.string.deferred_tax, responseFieldName = "deferredtax"),
                        FinancialItemTemplateModel(R.string.other_non_cash_items, responseFieldName = "othernoncashitems"),
                        FinancialItemTemplateModel(R.string.change_in_working_capital, responseFieldName = "ChangeInWorkingCapital")
                    ),
                    isExpanded = false,
                    responseFieldName = "cashflowfromcontinuingoperatingactivities"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.cash_from_discontinued_operating_activities,
                    responseFieldName = "CashFromDiscontinuedOperatingActivities"
                )
            ),
            isExpanded = false,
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
                            displayName = R.string.proceeds_payment_federal_funds_sold_and_securities_purchased_under_agreement_to_resell,
                            responseFieldName = "ProceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.proceeds_payment_in_interest_bearing_deposits_in_bank,
                            responseFieldName = "ProceedsPaymentInInterestBearingDepositsInBank"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.net_investment_purchase_and_sale,
                            responseFieldName = "NetInvestmentPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.net_investment_properties_purchase_and_sale,
                            responseFieldName = "NetInvestmentPropertiesPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.net_proceeds_payment_for_loan,
                            responseFieldName = "NetProceedsPaymentForLoan"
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
                            displayName = R.string.net_other_investing_changes,
                            responseFieldName = "NetOtherInvestingChanges"
                        )
                    ),
                    isExpanded = false,
                    responseFieldName = "CashFlowFromContinuingInvestingActivities"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.cash_from_discontinued_investing_activities,
                    responseFieldName = "CashFromDiscontinuedInvestingActivities"
                )
            ),
            isExpanded = false,
            responseFieldName = "InvestingCashFlow"
        ),
        FinancialItemTemplateModel(
            displayName = R.string.financing_cash_flow,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.cash_flow_from_continuing_financing_activities,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.change_in_federal_funds_and_securities_sold_for_repurchase,
                            responseFieldName = "ChangeInFederalFundsAndSecuritiesSoldForRepurchase"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.increase_decrease_in_deposit,
                            responseFieldName = "IncreaseDecreaseInDeposit"
                        ),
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
                    isExpanded = false,
                    responseFieldName = "CashFlowFromContinuingFinancingActivities"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.cash_from_discontinued_financing_activities,
                    responseFieldName = "CashFromDiscontinuedFinancingActivities"
                )
            ),
            isExpanded = false,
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
            isExpanded = false,
            responseFieldName = "EndCashPosition"
        ),
        FinancialItemTemplateModel(R.string.income_tax_paid_supplemental_data, responseFieldName = "IncomeTaxPaidSupplementalData"),
        FinancialItemTemplateModel(R.string.interest_paid_supplemental_data, responseFieldName = "InterestPaidSupplementalData"),
        FinancialItemTemplateModel(R.string.issuance_of_capital_stock, responseFieldName = "IssuanceOfCapitalStock"),
        FinancialItemTemplateModel(R.string.issuance_of_debt, responseFieldName = "IssuanceOfDebt"),
        FinancialItemTemplateModel(R.string.repayment_of_debt, responseFieldName = "RepaymentOfDebt"),
        FinancialItemTemplateModel(R.string.free_cash_flow, responseFieldName = "FreeCashFlow"),
        FinancialItemTemplateModel(R.string.domestic_sales, responseFieldName = "DomesticSales"),
        FinancialItemTemplateModel(R.string.foreign_sales, responseFieldName = "ForeignSales")
    )
) : FinancialTemplateModel(financialItems, dataType)
