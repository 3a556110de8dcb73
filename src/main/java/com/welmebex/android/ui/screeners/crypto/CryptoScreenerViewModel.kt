package com.welmebex.android.ui.screeners.crypto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment.ListMode
import kotlinx.coroutines.flow.emitAll
import app.api.WelmeBexApi
import resources.AppSettings
import screener.SwitchLambda
import state.MutableStateFactory

/**
 * Each change of sortState triggers a new paged request built from the pair's column id and the
 * direction's enum name.
 */
class CryptoScreenerViewModel(
    private val api: WelmeBexApi,
    settings: AppSettings,
) : ViewModel() {

    init {
        settings.settingsFlow.asLiveData()
    }

    val selectedIndexInput = MutableLiveData(0)
    val selectedIndex = MutableLiveData(0)

    /**
     * selectedIndex must stay within ListMode.values(), or this mapping throws. Index 0 is the
     * first declared mode.
     */
    val selectedIndexTitle = selectedIndex.map { ListMode.values()[it] }

    val sortClickHandler = SwitchLambda(this, 0)

    /**
     * Pair of sort column view id and direction; starts as market cap, descending.
     */
    val sortState = MutableStateFactory.create(
        Pair(
            R.id.cryptoScreenerColumnMarketCap,
            SortDirection.DESC
        )
    )
    val sortStateLiveData = sortState.asLiveData()

    val screenerResults = com.bumptech.glide.d.Y(sortState) {
        emitAll(api.getCryptoScreenerPagedStream(it.first, it.second.name))
    }.asLiveData()

}
