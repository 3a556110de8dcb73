/*
 * Describes a bank's income statement as a fixed tree of line items, built in the same way as the
 * banking cash-flow template but tagged `IncomeStatement`. The constructor's default
 * `financialItems` list holds every node. Each node gives a label resource, a `responseFieldName`
 * key and, for groups, a `childrenItems` list. The class passes the list and data type unchanged
 * to `FinancialTemplateModel`, which holds the shared behaviour. The order of the list is the
 * order of the items on the statement.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The defaults make `BankingIncomeStatementTemplate()` produce the whole bank layout, and the
 * superclass gets the same list and type the constructor received. The top level has 23 items.
 * Eleven of them come first in statement order, from total revenue down to diluted EPS. Twelve
 * flat lines follow, from basic average shares to EBITDA. Groups nest up to three levels, for
 * example total revenue, then net interest income, then interest income and interest expense.
 * Every grouped node sets `isExpanded = false` and carries its own key, such as
 * `NetInterestIncome`, beside its children's keys. Some leaves pass the label resource as the
 * first positional argument instead of by the name `displayName`, which shows that the label is
 * the first constructor parameter.
 */
data class BankingIncomeStatementTemplate(
    override val dataType: FinancialDataType = FinancialDataType.IncomeStatement,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        FinancialItemTemplateModel(
            displayName = R.string.total_revenue,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.net_interest_income,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(R.string.interest_income, responseFieldName = "InterestIncome"),
                        FinancialItemTemplateModel(R.string.interest_expense, responseFieldName = "InterestExpense")
                    ),
                    isExpanded = false,
                    responseFieldName = "NetInterestIncome"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.non_interest_income,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(R.string.total_premiums_earned, responseFieldName = "TotalPremiumsEarned"),
                        FinancialItemTemplateModel(R.string.fees_and_commissions, responseFieldName = "FeesAndCommissions"),
                        FinancialItemTemplateModel(R.string.investment_banking_profit, responseFieldName = "InvestmentBankingProfit"),
                        FinancialItemTemplateModel(R.string.trading_gain_loss, responseFieldName = "TradingGainLoss"),
                        FinancialItemTemplateModel(
                            displayName = R.string.foreign_exchange_trading_gains,
                            responseFieldName = "ForeignExchangeTradingGains"
                        ),
                        FinancialItemTemplateModel(
                            displayName = R.string.other_non_interest_income,
                            responseFieldName = "OtherNonInterestIncome"
                        )
                    ),
                    isExpanded = false,
                    responseFieldName = "NonInterestIncome"
                )
            ),
            isExpanded = false,
            responseFieldName = "TotalRevenue"
        ),
        FinancialItemTemplateModel(
            displayName = R.string.credit_losses_provision,
            responseFieldName = "CreditLossesProvision"
        ),
        FinancialItemTemplateModel(
            displayName = R.string.non_interest_expense,
            childrenItems = listOf(
                FinancialItemTemplateModel(
                    displayName = R.string.occupancy_and_equipment,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(
                            displayName = R.string.net_occupancy_expense,
                            responseFieldName = "NetOccupancyExpense"
                        ),
                        FinancialItemTemplateModel(R.string.equipment, responseFieldName = "Equipment")
                    ),
                    isExpanded = false,
                    responseFieldName = "OccupancyAndEquipment"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.professional_expense_and_contract_services_expense,
                    responseFieldName = "ProfessionalExpenseAndContractServicesExpense"
                ),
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
                    isExpanded = false,
                    responseFieldName = "SellingGeneralAndAdministration"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.depreciation_and_amortization,
                    childrenItems = listOf(
                        FinancialItemTemplateModel(R.string.depreciation, responseFieldName = "Depreciation"),
                        FinancialItemTemplateModel(R.string.amortization, responseFieldName = "Amortization")
                    ),
                    isExpanded = false,
                    responseFieldName = "DepreciationAndAmortization"
                ),
                FinancialItemTemplateModel(R.string.depletion, responseFieldName = "Depletion"),
                FinancialItemTemplateModel(
                    displayName = R.string.securities_amortization,
                    responseFieldName = "SecuritiesAmortization"
                ),
                FinancialItemTemplateModel(
                    displayName = R.string.other_non_interest_expense,
                    responseFieldName = "OtherNonInterestExpense"
                )
            ),
            isExpanded = false,
            responseFieldName = "NonInterestExpense"
        ),
        FinancialItemTemplateModel(
            displayName = R.string.income_from_associated_and_other_participating_interests,
            responseFieldName = "IncomefromAssociatesandOtherParticipatingInterests"
        ),
        FinancialItemTemplateModel(
            displayName = R.string.special_income_charges,
            responseFieldName = "SpecialIncomeCharges"
        ),
        FinancialItemTemplateModel(R.string.pretax_income, responseFieldName = "PretaxIncome"),
        FinancialItemTemplateModel(R.string.tax_provision, responseFieldName = "TaxProvision"),
        FinancialItemTemplateModel(
            displayName = R.string.earnings_from_equity_interest_net_of_tax,
            responseFieldName = "EarningsFromEquityInterestNetOfTax"
        ),
        FinancialItemTemplateModel(
            displayName = R.string.net_income_common_stockholders,
            childrenItems = listOf(
                FinancialItemTemplateModel(R.string.net_income, responseFieldName = "NetIncome"),
                FinancialItemTemplateModel(
                    displayName = R.string.preferred_stock_dividends,
                    responseFieldName = "PreferredStockDividends"
                )
            ),
            isExpanded = false,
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
            isExpanded = false,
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
            isExpanded = false,
            responseFieldName = "DilutedEPS"
        ),
        FinancialItemTemplateModel(R.string.basic_average_shares, responseFieldName = "BasicAverageShares"),
        FinancialItemTemplateModel(R.string.diluted_average_shares, responseFieldName = "DilutedAverageShares"),
        FinancialItemTemplateModel(R.string.dividend_per_share, responseFieldName = "DividendPerShare"),
        FinancialItemTemplateModel(R.string.reported_normalized_basic_eps, responseFieldName = "ReportedNormalizedBasicEPS"),
        FinancialItemTemplateModel(R.string.reported_normalized_diluted_eps, responseFieldName = "ReportedNormalizedDilutedEPS"),
        FinancialItemTemplateModel(R.string.rent_expense_supplemental, responseFieldName = "RentExpenseSupplemental"),
        FinancialItemTemplateModel(
            displayName = R.string.interest_income_after_provision_for_loan_loss,
            responseFieldName = "InterestIncomeAfterProvisionForLoanLoss"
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
            displayName = R.string.total_money_market_investments,
            responseFieldName = "TotalMoneyMarketInvestments"
        ),
        FinancialItemTemplateModel(R.string.ebit, responseFieldName = "EBIT"),
        FinancialItemTemplateModel(R.string.ebitda, responseFieldName = "EBITDA")
    )
) : FinancialTemplateModel(financialItems, dataType)
