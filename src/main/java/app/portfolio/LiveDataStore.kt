package app.portfolio

import androidx.lifecycle.asLiveData
import app.api.WelmeBexApi
import app.flow.SharingDefaults
import app.loaders.StoreValueLoader
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

class LiveDataStore<T>(
    private val api: WelmeBexApi,
    scope: CoroutineScope,
) {

    companion object {}

    /**
     * Logs every construction, so extra instances of the store show up in the log.
     */
    init {
        AppLogger.log("new instance $this")
    }

    /**
     * Starts at null, meaning nothing has been stored yet.
     */
    private val stateFlow = MutableStateFlow<T?>(null)

    /**
     * Shared in the given scope with the whileSubscribed default, then exposed as LiveData.
     */
    val liveData = com.bumptech.glide.d.U(
        com.bumptech.glide.d.Y(com.bumptech.glide.d.q(stateFlow), StoreValueLoader(null, this, 1)),
        scope,
        SharingDefaults.whileSubscribed(SharingStarted.Companion),
        null
    )
        .asLiveData()


}
