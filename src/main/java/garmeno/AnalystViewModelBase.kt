/*
 * Combines price targets, covering data and the selected analyst group into one price for analyst
 * screens, shown only when the pro setting is on. Writing priceQuotes or coveringData, or a change
 * of the group filter, runs updatePriceData, which posts the chosen target into combinedPrice.
 * priceLiveData then maps that price to null whenever isEnabled is false. The limit status flow is
 * relayed and deduplicated, and network responses go to an error handler.
 */
package garmeno

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.portfolio.LimitStatusSource
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.AnalystConsensusEntity
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.SimplePrice
import app.chart.PriceTargetDataType
import resources.AppSettings
import screener.filters.AnalystGroupFilterStore

abstract class AnalystViewModelBase(
    internal val limitProvider: LimitStatusSource,
    private val settings: AppSettings,
    groupCache: AnalystGroupFilterStore,
) : ViewModel(), NetworkCallback {

    var flagEnabled: Boolean = false

    private val errorReporter = ApiErrorHandler()
    val screenName = this::class.simpleName ?: "Unspecified"

    /**
     * Relays each limit status unchanged, and distinctUntilChanged then drops a value equal to the
     * previous one. The flow is collected only while this LiveData has an active observer.
     */
    val distinctPrice: LiveData<Any?> = MediatorLiveData<Any?>().let { mediator ->
        mediator.addSource(limitProvider.statusFlow().asLiveData()) { mediator.value = it }
        mediator
    }.distinctUntilChanged()
    val settingsFlow = settings.isPro.asLiveData()

    /**
     * Requires the cache to hold an AnalystGroupFilter when the view model is built; an empty
     * cache or another filter type throws here.
     */
    val analystGroupFilter =
        (groupCache.groupCache.get()!! as GlobalSingleChoiceFilter.AnalystGroupFilter).liveData

    /**
     * The first target serves the ALL group, and the second serves every other group.
     */
    val priceQuotes: MutableLiveData<Pair<PriceTargetDataType?, PriceTargetDataType?>> = MutableLiveData()
    val coveringData = MutableLiveData<String?>()

    // Recomputes the price whenever the covering data, the analyst group or the price targets change
    val combinedPrice = MediatorLiveData<SimplePrice?>().apply {
        addSource(coveringData) { updatePriceData(this@AnalystViewModelBase, this) }
        addSource(analystGroupFilter) { updatePriceData(this@AnalystViewModelBase, this) }
        addSource(priceQuotes) { updatePriceData(this@AnalystViewModelBase, this) }
    }
    /**
     * isEnabled is read only when combinedPrice emits, so a change of the pro setting on its own
     * does not re-run this mapping.
     */
    internal val priceLiveData: LiveData<SimplePrice?> = combinedPrice.map {
        if (isEnabled()) it
        else null
    }

    companion object {
        /**
         * Leaves the current value untouched when both quotes and coveringData are null. ALL (all
         * analysts) picks the first quote; every other filter value, including null, picks the second.
         */
        fun updatePriceData(
            viewModel: AnalystViewModelBase,
            data: MediatorLiveData<SimplePrice?>
        ) {
            val quotes = viewModel.priceQuotes.value
            // A price is still posted when only coveringData is set, and it may be null: with ALL
            // selected and quotes (null, X), null is posted.
            if ((quotes?.first != null || quotes?.second != null || viewModel.coveringData.value != null)) {
                data.postValue(when (viewModel.analystGroupFilter.value) {
                    AnalystGroupFilterEnum.ALL -> quotes?.first?.let {
                        SimplePrice(it.target, it.currencyType)
                    }
                    else -> quotes?.second?.let {
                        SimplePrice(it.target, it.currencyType)
                    }
                })

            }
        }
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorReporter.onResponse(tag, errorResponse, callName)
    }

    /** The analysts' consensus for the selected group (its card binds it). */
    abstract fun buildPriceLiveData(): LiveData<*>
    fun isEnabled(): Boolean = settings.isPro.value
}
