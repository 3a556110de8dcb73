package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

internal data class NormalCashFlow(
    override val dataType: FinancialDataType = FinancialDataType.CashFlow,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        FinancialItemTemplateModel(
            R.string.operating_cash_flow,
            financialItems = listOf(
                FinancialItemTemplateModel(
                    R.string.cash_flow_from_continuing_operating_activities,
                    financialItems = listOf(
                        FinancialItemTemplateModel(
                            R.string.net_income_from_continuing_operations,
                            key = "netincomefromcontinuingoperations"
                        ),
                        FinancialItemTemplateModel(
                            R.string.operating_gains_losses,
                            key = "operatinggainslosses"
                        ),
                        FinancialItemTemplateModel(
                            R.string.depreciation_amortization_depletion,
                            key = "depreciationamortizationdepletion"
                        ),
                        FinancialItemTemplateModel(R.string.deferred_tax, key = "deferredtax"),
                        FinancialItemTemplateModel(
                            R.string.other_non_cash_items,
                            key = "othernoncashitems"
                        ),
                        FinancialItemTemplateModel(
                            R.string.change_in_working_capital,
                            key = "ChangeInWorkingCapital"

                        ),
                    ),
                    false,
                    "cashflowfromcontinuingoperatingactivities"
                ),
                FinancialItemTemplateModel(
                    R.string.cash_from_discontinued_operating_activities,
                    key = "CashFromDiscontinuedOperatingActivities"
                )
            ),
            false,
            "operatingcashflow"
        ),
        FinancialItemTemplateModel(
            R.string.investing_cash_flow,
            financialItems = listOf(
                FinancialItemTemplateModel(
                    R.string.cash_flow_from_continuing_investing_activities,
                    financialItems = listOf(
                        FinancialItemTemplateModel(
                            R.string.capital_expenditure_reported,
                            key = "CapitalExpenditureReported"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_ppe_purchase_and_sale,
                            key = "NetPPEPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_intangibles_purchase_and_sale,
                            key = "NetIntangiblesPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_business_purchase_and_sale,
                            key = "NetBusinessPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_investment_properties_purchase_and_sale,
                            key = "NetInvestmentPropertiesPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_investment_purchase_and_sale,
                            key = "NetInvestmentPurchaseAndSale"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_other_investing_changes,
                            key = "NetOtherInvestingChanges"
                        ),
                    ), false, "CashFlowFromContinuingInvestingActivities"
                ),
                FinancialItemTemplateModel(
                    R.string.cash_from_discontinued_investing_activities,
                    key = "CashFromDiscontinuedInvestingActivities"
                )

            ), false, "InvestingCashFlow"
        ),
        FinancialItemTemplateModel(
            R.string.financing_cash_flow,
            financialItems = listOf(
                FinancialItemTemplateModel(
                    R.string.cash_flow_from_continuing_financing_activities,
                    financialItems = listOf(
                        FinancialItemTemplateModel(
                            R.string.net_issuance_payments_of_debt,
                            key = "NetIssuancePaymentsOfDebt"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_common_stock_issuance,
                            key = "NetCommonStockIssuance"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_preferred_stock_issuance,
                            key = "NetPreferredStockIssuance"
                        ),
                        FinancialItemTemplateModel(
                            R.string.cash_dividends_paid,
                            key = "CashDividendsPaid"
                        ),
                        FinancialItemTemplateModel(
                            R.string.proceeds_from_stock_options_exercised,
                            key = "ProceedsFromStockOptionExercised"
                        ),
                        FinancialItemTemplateModel(
                            R.string.net_other_financing_charges,
                            key = "NetOtherFinancingCharges"
                        )
                    ), false, "CashFlowFromContinuingFinancingActivities"
                ),
                FinancialItemTemplateModel(
                    R.string.cash_from_discontinued_financing_activities,
                    key = "CashFromDiscontinuedFinancingActivities"
                )

            ), false, "FinancingCashFlow"
        ),
        FinancialItemTemplateModel(
            R.string.cash_flow_from_discontinued_operation,
            key = "CashFlowFromDiscontinuedOperation"
        ),
        FinancialItemTemplateModel(
            R.string.other_cash_adjustment_inside_change_in_cash,
            key = "OtherCashAdjustmentInsideChangeinCash"
        ),
        FinancialItemTemplateModel(
            R.string.end_cash_position,
            financialItems = listOf(
                FinancialItemTemplateModel(R.string.changes_in_cash, key = "ChangesInCash"),
                FinancialItemTemplateModel(
                    R.string.effect_of_exchange_rate_changes,
                    key = "EffectOfExchangeRateChanges"
                ),
                FinancialItemTemplateModel(R.string.beginning_cash_position, key = "BeginningCashPosition"),
                FinancialItemTemplateModel(
                    R.string.other_cash_adjustment_outside_change_in_cash,
                    key = "OtherCashAdjustmentOutsideChangeinCash"
                ),

            ), false, "EndCashPosition"
        ),
        FinancialItemTemplateModel(
            R.string.income_tax_paid_supplemental_data,
            key = "IncomeTaxPaidSupplementalData"
        ),
        FinancialItemTemplateModel(
            R.string.interest_paid_supplemental_data,
            key = "InterestPaidSupplementalData"
        ),

        FinancialItemTemplateModel(
            R.string.issuance_of_capital_stock,
            key = "IssuanceOfCapitalStock"
        ),
        FinancialItemTemplateModel(
            R.string.issuance_of_debt,
            key = "IssuanceOfDebt"
        ),
        FinancialItemTemplateModel(
            R.string.repayment_of_debt,
            key = "RepaymentOfDebt"
        ),
        FinancialItemTemplateModel(
            R.string.free_cash_flow,
            key = "FreeCashFlow"
        ),
        FinancialItemTemplateModel(
            R.string.domestic_sales,
            key = "DomesticSales"
        ),
        FinancialItemTemplateModel(
            R.string.foreign_sales,
            key = "ForeignSales"
        ),
    )
) : FinancialTemplateModel(financialItems, dataType)
