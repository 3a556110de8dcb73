/*
 * Holds the insider activity for one ticker and turns it into the rows the list shows. A fragment
 * puts the loaded data into lorviLor. insiderRows rebuilds on each change to that data, to any of
 * three filter selections or to premium status. Each rebuild runs the whole list through the
 * transaction, role and visibility predicates, sorts it, and cuts it to a short preview for users
 * without premium. Filters are taken from the store once, at construction.
 */
package com.welmebex.android.ui.stockdetails.lorvilor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import resources.AppSettings
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.LorviLorModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.filters.LorviLorFilterStore
import dornero.DorneRoComparator
import app.lorvilor.ActivityVisibilityPredicate
import app.lorvilor.RoleFilterPredicate
import app.lorvilor.TransactionTypeFilterPredicate
import javax.inject.Inject
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.portfolio.StockDataRepository

@HiltViewModel
class LorviLorViewModel @Inject constructor(
    filters: LorviLorFilterStore,
    val stockDataStore: StockDataRepository,
    private val settings: AppSettings
) : ViewModel(), NetworkCallback {

    /**
     * Set by the fragment after each view creation, so a reload happens only when the ticker
     * differs.
     */
    var currentTicker: String? = null

    private val errorHandler = ApiErrorHandler()

    private val logTag = LorviLorViewModel::class.simpleName

    /**
     * Network error callbacks are passed on unchanged to errorHandler.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }

    val isPremium = settings.premium.asLiveData()
    /**
     * Each filter must already be in the store with the expected subtype; otherwise construction
     * throws.
     */
    val roleFilter = filters.insiderRoleFilter.get()!! as GlobalFilter.InsiderRoleFilter
    val rankFilter = filters.insiderRankingFilter.get()!! as GlobalFilter.RankFilter
    val transactionFilter =
        filters.insiderTransactionFilter.get()!! as GlobalFilter.InsiderTransactionFilter

    /**
     * Reads the current premium value directly, unlike isPremium, which only updates while
     * observed.
     */
    fun hasAccess() = settings.premium.value

    val lorviLor = MutableLiveData<LorviLorModel>()

    /**
     * Before any data arrives, the result is null. With data, for example, 12 rows that pass all
     * the predicates give all 12 sorted rows for premium users and only the first 5 for others. A
     * premium value that is still null counts as not premium.
     */
    fun buildRows(
        model: LorviLorViewModel,
        data: MediatorLiveData<List<LorviLor>>
    ) {
        val lorviLorData = model.lorviLor.value
        val builtList = lorviLorData?.activityList
            ?.asSequence()
            ?.filter(TransactionTypeFilterPredicate(model))
            ?.filter(RoleFilterPredicate(model))
            ?.filter(ActivityVisibilityPredicate(model))
            ?.sortedWith(DorneRoComparator(1))
            ?.toList()
        // Non-premium users only get a preview of the first rows
        data.value =
            if (model.isPremium.value == true) builtList
            else builtList?.take(5)
    }

    /**
     * Any of the five sources causes a full rebuild, and these sources are only listened to while
     * insiderRows has an active observer.
     */
    val insiderRows = MediatorLiveData<List<LorviLor>>().apply {
        addSource(isPremium) { buildRows(this@LorviLorViewModel, this) }

        addSource(lorviLor) { buildRows(this@LorviLorViewModel, this) }

        addSource(roleFilter.selected) { buildRows(this@LorviLorViewModel, this) }

        addSource(rankFilter.selected) { buildRows(this@LorviLorViewModel, this) }

        addSource(transactionFilter.selected) { buildRows(this@LorviLorViewModel, this) }
    }
}
