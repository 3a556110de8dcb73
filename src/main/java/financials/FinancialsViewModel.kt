/*
 * Loads one ticker's financial statements once and turns them into LiveData for a statement table.
 * That LiveData carries the row template with its values grouped by the selected period, whether a
 * record arrived, and the dates available for that period. A single shared request flow feeds two
 * state flows: one holds the record's template kind and the other its period-to-dates map. The
 * statement type comes from the screen's radio group. These flows combine with the period filter's
 * LiveData, so the table rebuilds whenever the record, template, statement type or period changes.
 */
package financials

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.dashboard.buildFinancialItems
import app.dashboard.groupPeriods
import android.app.Activity
import android.widget.RadioGroup
import com.welmebex.android.R
import logging.AppLogger
import java.time.LocalDate
import app.filters.FinancialPeriodFilterSettings
import app.financial.BalanceSheetTemplate
import financial.InsuranceBalanceSheet
import financial.InsuranceCashFlow
import app.financial.BankingBalanceSheetTemplate
import app.financial.BankingCashFlowTemplate
import app.financial.BankingIncomeStatementTemplate
import app.financial.CashFlowTemplate
import app.financial.DefaultTemplateModel
import app.financial.IncomeStatementTemplate2
import app.financial.InsuranceIncomeStatementTemplate
import app.financial.MiningBalanceSheetTemplate
import app.financial.MiningCashFlow
import app.financial.MiningIncomeStatement
import app.financial.NormalBalanceSheet
import app.financial.NormalCashFlow
import app.financial.UtilityBalanceSheetModel
import app.financial.UtilityCashFlowTemplate
import app.financial.UtilityIncomeStatement

import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.entities.FinancialsTemplate
import com.welmebex.android.models.FilterModel
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.GlobalSingleChoiceFilter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The filter settings must already hold a period filter, since two properties below unwrap it with
 * !! during construction and throw otherwise.
 */
class FinancialsViewModel(
    val api: WelmeBexApi,
    filterCache: FinancialPeriodFilterSettings,
    val ticker: String
) : ViewModel() {

    companion object

    val className = FinancialsViewModel::class.simpleName ?: ""

    val cache = ApiErrorHandler()

    /**
     * The request runs on the first collection only. SharingStarted.Lazily shares it within
     * viewModelScope, and replay = 1 hands the same result to every later collector, so the init
     * blocks and LiveData below trigger one call, not several.
     */
    val financialsFlow = flow {
        val response = api.getFinancials(listOf(ticker)).getBodyOrReport {
            className
        }
        // A missing body and an empty list both become null, which the code below treats as no
        // data: an UNKNOWN template, empty filters and false in responseLiveData.
        emit(response?.firstOrNull())
    }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Offers every FinancialPeriod value as a choice, starting from the same filter object that
     * periodFilter reads at construction.
     */
    val filterModel = FilterModel(filterCache.financialPeriodFilter.value!!, FinancialPeriod.values().toList())

    val periodFilter: GlobalSingleChoiceFilter.FinancialPeriodFilter =
        filterCache.financialPeriodFilter.value!!

    /**
     * Emits only once the filter's LiveData has a value, so every combine using it waits for that
     * first period.
     */
    private val periodFlow =
        periodFilter
            .liveData
            .asFlow()

    /**
     * Starts as UNKNOWN, so the table gets the default model before the response arrives.
     */
    private val templateState: MutableStateFlow<FinancialsTemplate> = MutableStateFlow(FinancialsTemplate.UNKNOWN)

    val dataTypeState: MutableStateFlow<FinancialDataType> = MutableStateFlow(FinancialDataType.BalanceSheet)

    /**
     * Properties and init blocks initialise in textual order, so templateState must stay declared
     * above this block.
     */
    init {
        viewModelScope.launch {
            // A shared flow never completes, so this collection lasts until viewModelScope is
            // cancelled.
            templateState.emitAll(financialsFlow
                .map {
                    it?.template ?: FinancialsTemplate.UNKNOWN
                })
        }
    }

    /**
     * Each emission of templateState or dataTypeState builds a fresh template object. For example,
     * BANKING with CashFlow picks BankingCashFlowTemplate, while UNKNOWN ignores the statement
     * type and always yields DefaultTemplateModel.
     */
    val modelLiveData = financialsFlow
        .combine(templateState.combine(dataTypeState) { template, type ->
            when (template) {
                FinancialsTemplate.BANKING -> {
                    when (type) {
                        FinancialDataType.BalanceSheet -> BankingBalanceSheetTemplate()
                        FinancialDataType.IncomeStatement -> BankingIncomeStatementTemplate()
                        FinancialDataType.CashFlow -> BankingCashFlowTemplate()
                    }
                }
                FinancialsTemplate.UTILITY -> {
                    when (type) {
                        FinancialDataType.BalanceSheet -> UtilityBalanceSheetModel()
                        FinancialDataType.IncomeStatement -> UtilityIncomeStatement()
                        FinancialDataType.CashFlow -> UtilityCashFlowTemplate()
                    }
                }
                FinancialsTemplate.MINING -> {
                    when (type) {
                        FinancialDataType.BalanceSheet -> MiningBalanceSheetTemplate()
                        FinancialDataType.IncomeStatement -> MiningIncomeStatement()
                        FinancialDataType.CashFlow -> MiningCashFlow()
                    }
                }
                FinancialsTemplate.NORMAL -> {
                    when (type) {
                        FinancialDataType.BalanceSheet -> NormalBalanceSheet()
                        FinancialDataType.IncomeStatement -> app.financial.IncomeStatementTemplate()
                        FinancialDataType.CashFlow -> NormalCashFlow()
                    }
                }
                FinancialsTemplate.TRANSPORTATION -> {
                    when (type) {
                        FinancialDataType.BalanceSheet -> BalanceSheetTemplate()
                        FinancialDataType.IncomeStatement -> IncomeStatementTemplate2()
                        FinancialDataType.CashFlow -> CashFlowTemplate()
                    }
                }
                FinancialsTemplate.INSURANCE -> {
                    when (type) {
                        FinancialDataType.BalanceSheet -> InsuranceBalanceSheet()
                        FinancialDataType.IncomeStatement -> InsuranceIncomeStatementTemplate()
                        FinancialDataType.CashFlow -> InsuranceCashFlow()
                    }
                }
                FinancialsTemplate.UNKNOWN -> {
                    DefaultTemplateModel()
                }
            }
        }) { data, models ->
            models to data
        }
        .combine(periodFlow) { (model, data), period ->
            Triple(model, data, period)
        }
        // What the binding and FinancialsColumnBinder read: the template's rows, each with its values
        // per period, paired with the chosen period.
        .map { (model, data, period) -> groupPeriods(buildFinancialItems(data, model), period) }
        .asLiveData()
        .distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    val responseLiveData = financialsFlow
        .mapLatest {
            // True once a record arrived, false when the request yielded null.
            it != null
        }.asLiveData()

    /**
     * Keyed by period; empty until a record arrives, and it stays empty if none does.
     */
    private val filterState: MutableStateFlow<Map<FinancialPeriod, List<LocalDate>>> =
        MutableStateFlow(emptyMap())

    init {
        viewModelScope.launch {
            filterState.emitAll(financialsFlow
                .map { data ->
                    if (data != null) {
                        val filters = data.getFilters()
                        filters
                    } else
                        emptyMap()
                })
        }
    }

    /**
     * Gives the dates listed for the current period, or an empty list when the record's map has no
     * entry for it.
     */
    val dataTypeLiveData = filterState
        .combine(periodFlow) { filters, period ->
            filters[period].orEmpty()
        }
        .asLiveData()
        .distinctUntilChanged()

    /**
     * The statement checked in the screen's dataset radio group becomes the table's data type
     * (any other button keeps the balance sheet), and the change is logged.
     */
    fun logDatasetChanged(activity: Activity) {
        // A missing radio group or no checked button (checkedRadioButtonId is -1 then) falls to
        // the else branch, which chooses the balance sheet. Setting dataTypeState makes
        // modelLiveData pick a new template.
        val checkedId = activity.findViewById<RadioGroup>(R.id.rgTabsFinancials)?.checkedRadioButtonId
        dataTypeState.value = when (checkedId) {
            R.id.rbCashFlow -> FinancialDataType.CashFlow
            R.id.rbIncomeStatement -> FinancialDataType.IncomeStatement
            else -> FinancialDataType.BalanceSheet
        }
        AppLogger.d("$className dataset changed to ${dataTypeState.value} for $ticker")
    }
}
