package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

internal data class NormalBalanceSheet(
   override val dataType: FinancialDataType = FinancialDataType.BalanceSheet,
   override val financialItems: List<FinancialItemTemplateModel> = listOf(
      FinancialItemTemplateModel(
         R.string.total_assets,
         financialItems = listOf(
            FinancialItemTemplateModel(
               R.string.current_assets,
               financialItems = listOf(
                  FinancialItemTemplateModel(R.string.cash_cash_equivalents_and_short_term_investments, key = "cashcashequivalentsandshortterminvestments"),
                  FinancialItemTemplateModel(R.string.receivables, key = "receivables"),
                  FinancialItemTemplateModel(R.string.inventory, key = "inventory"),
                  FinancialItemTemplateModel(R.string.prepaid_assets, key = "prepaidassets"),
                  FinancialItemTemplateModel(R.string.restricted_cash, key = "restrictedcash"),
                  FinancialItemTemplateModel(R.string.current_deferred_assets, key = "currentdeferredassets"),
                  FinancialItemTemplateModel(R.string.other_current_assets, key = "othercurrentassets")), false, "currentassets"),
            FinancialItemTemplateModel(
               R.string.total_non_current_assets,
               financialItems = listOf(
                  FinancialItemTemplateModel(R.string.net_ppe, key = "netppe"),
                  FinancialItemTemplateModel(R.string.goodwill_and_other_intangible_assets, key = "goodwillandotherintangibleassets"),
                  FinancialItemTemplateModel(R.string.investments_and_advances, key = "investmentsandadvances"),
                  FinancialItemTemplateModel(R.string.financial_assets, key = "financialassets"),
                  FinancialItemTemplateModel(R.string.non_current_accounts_receivable, key = "noncurrentaccountsreceivable"),
                  FinancialItemTemplateModel(R.string.non_current_note_receivables, key = "noncurrentnotereceivables"),
                  FinancialItemTemplateModel(R.string.non_current_deferred_assets, key = "noncurrentdeferredassets"),
                  FinancialItemTemplateModel(R.string.non_current_prepaid_assets, key = "noncurrentprepaidassets"),
                  FinancialItemTemplateModel(R.string.defined_pension_benefit, key = "definedpensionbenefit"),
                  FinancialItemTemplateModel(R.string.other_non_current_assets, key = "othernoncurrentassets"),
               ), false, "totalnoncurrentassets"),

         ), false, "totalassets"),

      FinancialItemTemplateModel(
         R.string.total_liabilities,
         financialItems = listOf(
            FinancialItemTemplateModel(
               R.string.current_liabilities,
               financialItems = listOf(
                  FinancialItemTemplateModel(R.string.payables_and_accrued_expenses, key = "payablesandaccruedexpenses"),
                  FinancialItemTemplateModel(R.string.current_provisions, key = "currentprovisions"),
                  FinancialItemTemplateModel(R.string.current_debt_and_capital_lease_obligation, key = "currentdebtandcapitalleaseobligation"),
                  FinancialItemTemplateModel(R.string.current_deferred_liabilities, key = "currentdeferredliabilities"),
                  FinancialItemTemplateModel(R.string.other_current_liabilities, key = "othercurrentliabilities"),
               ), false, "currentliabilities"),

            FinancialItemTemplateModel(
               R.string.total_non_current_liabilities,
               financialItems = listOf(
                  FinancialItemTemplateModel(R.string.long_term_provisions, key = "longtermprovisions"),
                  FinancialItemTemplateModel(R.string.long_term_debt_and_capital_lease_obligation, key = "longtermdebtandcapitalleaseobligation"),
                  FinancialItemTemplateModel(R.string.non_current_deferred_liabilities, key = "noncurrentdeferredliabilities"),
                  FinancialItemTemplateModel(R.string.non_current_accrued_expenses, key = "noncurrentaccruedexpenses"),
                  FinancialItemTemplateModel(R.string.employee_benefits, key = "employeebenefits"),
                  FinancialItemTemplateModel(R.string.derivative_product_liabilities, key = "derivativeproductliabilities"),
                  FinancialItemTemplateModel(R.string.preferred_securities_outside_stock_equity, key = "preferredsecuritiesoutsidestockequity"),
                  FinancialItemTemplateModel(R.string.restricted_common_stock, key = "restrictedcommonstock"),
                  FinancialItemTemplateModel(R.string.other_non_current_liabilities, key = "othernoncurrentliabilities"),
               ), false, "totalnoncurrentliabilities"),
         ), false, "totalliabilities"),

      FinancialItemTemplateModel(
         R.string.total_equity_gross_minority,
         financialItems = listOf(
            FinancialItemTemplateModel(
               R.string.stockholders_equity,
               financialItems = listOf(
                  FinancialItemTemplateModel(R.string.capital_stock, key = "capitalstock"),
                  FinancialItemTemplateModel(R.string.additional_paid_in_capital, key = "additionalpaidincapital"),
                  FinancialItemTemplateModel(R.string.retained_earnings, key = "retainedearnings"),
                  FinancialItemTemplateModel(R.string.treasury_stock, key = "treasurystock"),
                  FinancialItemTemplateModel(R.string.gains_losses_not_affecting_retained_earnings, key = "gainslossesnotaffectingretainedearnings"),
                  FinancialItemTemplateModel(R.string.other_equity_interest, key = "otherequityinterest"),
                  ), false, "stockholdersequity"),

            FinancialItemTemplateModel(R.string.minority_interest, key = "minorityinterest"),
            ), false, "totalequitygrossminority"),

      FinancialItemTemplateModel(R.string.total_capitalization, key = "totalcapitalization"),
      FinancialItemTemplateModel(R.string.preferred_stock_equity, key = "preferredstockequity"),
      FinancialItemTemplateModel(R.string.capital_lease_obligations, key = "capitalleaseobligations"),
   )
) : FinancialTemplateModel(financialItems, dataType)
