package com.welmebex.android.ui.stockdetails.ixnoza

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.filters.IxnoZaFilterStore
import app.ixnoza.SentimentModelMapper
import app.portfolio.SimpleStockInfoRepository
import app.portfolio.StockDataRepository
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.models.IxnoZaAgeGroupEnum
import com.welmebex.android.network.responses.IxnoZaResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import resources.AppSettings

/**
 * The investor sentiment tab: the crowd's holdings data for the stock (SentimentLoader fills
 * sentimentResponse), shown for the selected investor group, and the stocks its investors also
 * bought for the selected age group.
 */
class IxnoZaViewModel(
    val stockInfoRepository: SimpleStockInfoRepository,
    val stockDataRepository: StockDataRepository,
    val filters: IxnoZaFilterStore,
    val settings: AppSettings,
) : ViewModel() {

    val tag = IxnoZaViewModel::class.simpleName ?: "Unspecified"
    val logTag get() = tag

    /** The ticker last loaded; the fragment loads again only for another one. */
    var lastTicker: String? = null

    /** The tab's filters are for users with the plan. */
    fun hasPremiumAccess(): Boolean = settings.isPro.value

    val sentimentResponse = MutableStateFlow<IxnoZaResponse?>(null)

    val stockCurrency = MutableStateFlow<CurrencyType?>(null)

    /** The crowd's figures for the selected investor group (all, or the best performing). */
    val individualInvestor = combine(
        sentimentResponse,
        filters.individualInvestors.get()!!.liveData.asFlow(),
        SentimentModelMapper(this)
    ).asLiveData()

    /** The summary line's label: the selected investor group's sentiment (the binding gives its words). */
    val summaryLabel: LiveData<IxnoZa?> = individualInvestor.map { it?.sentiment }

    /** The stocks the selected age group's investors also bought. */
    val term = combine(
        sentimentResponse,
        filters.ageGroup.get()!!.liveData.asFlow()
    ) { response, ageGroup ->
        val companies = when (ageGroup) {
            IxnoZaAgeGroupEnum.BEST_PERFORMING -> response?.alsoBought?.best
            else -> response?.alsoBought?.all
        }
        companies?.filterNotNull()?.map { AlsoBoughtCellModel(it) }
    }.asLiveData()
}
