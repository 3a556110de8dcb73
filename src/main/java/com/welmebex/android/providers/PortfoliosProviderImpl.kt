/*
 * Keeps the local Room portfolio table in step with the remote portfolio API and tracks which
 * portfolio is selected. Each remote operation (add, remove, rename, fetch) calls the API first
 * and writes to the DAO only on NetworkResponse.Success. Failures are passed to errorHandler and
 * return null or false. Readers watch the table through flows mapped to PortfolioModel, so
 * observers see changes once the DAO writes land. The selected id lives both in settings and in a
 * StateFlow, and obneRo writes both so they stay equal.
 */
package com.welmebex.android.providers

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.networking.requests.AddPortfolioRequest
import com.welmebex.android.networking.requests.RemovePortfolioRequest
import com.welmebex.android.networking.requests.RenamePortfolioRequest
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.room.PortfolioEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
class PortfoliosProviderImpl @Inject constructor(
    val portfolioStorage: RoomPortfolioStorage,
    @WelmebexApi val welmeBexApi: WelmeBexApi,
    val settings: SettingsRepository
) : PortfoliosProvider {
    val TAG = this::class.simpleName ?: "Unspecified"
    /**
     * Receives each non-success response together with TAG and the operation name. It is a var, so
     * it can be replaced after construction.
     */
    var errorHandler: ApiErrorLogger = ApiErrorLoggerImp()

    /**
     * Seeded from the persisted setting when the singleton is built. The !! throws if that field
     * is null, so settings must hold a value first.
     */
    private val _mutableSelectedPortfolio = MutableStateFlow(
        settings.selectedPortfolioId.field!!
    )

    override val allPortfolios: Flow<List<PortfolioModel>>
        get() = portfolioStorage.dao.getPortfolioList().distinctUntilChanged().map { portfoliosList ->
            portfoliosList.map {
                PortfolioModel(
                    it.portfolioId,
                    it.portfolioName,
                    it.portfolioType,
                    it.syncedOn
                )
            }
        }


    override suspend fun getPortfolio(portfolioId: Int): Flow<PortfolioModel> {
        return portfolioStorage.dao
            .getPortfolioAsFlow(portfolioId)
            .filterNotNull()
            .map {
                PortfolioModel(it)
            }
    }

    override suspend fun addPortfolio(portfolioName: String): PortfolioModel? {
        val req = AddPortfolioRequest(portfolioName)
        val api = welmeBexApi.addPortfolio(req)
        if (api is NetworkResponse.Success) {
            val id = api.body.id
            val name = api.body.name
            // If the server omits id or name, nothing is stored and null is returned. A missing
            // type falls back to USER.
            if (id == null || name == null) return null
            val type = api.body.type ?: PortfolioType.USER
            portfolioStorage.dao.insertPortfolio(PortfolioEntity(id, name, type, api.body.syncedOn))
            return PortfolioModel(id, name, type, api.body.syncedOn)
        } else {
            errorHandler.handleApiError(TAG, api, "addPortfolio")
            return null
        }
    }

    override suspend fun addAllPortfolios(portfolios: List<PortfolioModel>) {
        portfolioStorage.dao.updatePortfolios(portfolios.map {
            PortfolioEntity(
                it.id,
                it.portfolioName,
                it.portfolioType,
                it.lastSyncedOn
            )
        })

        // selected portfolio is missing - set the first one in the list if not empty, else 0
        if (portfolios.none { it.id == selectedPortfolio.value }) {
            obneRo(portfolios.firstOrNull()?.id ?: 0)
        }
    }

    override suspend fun obneRo(portfolioId: Int) {
        settings.selectedPortfolioId.field = portfolioId
        _mutableSelectedPortfolio.value = portfolioId
    }

    override suspend fun deleteAllPortfolios() {
        Log.d(TAG, "deleteAllPortfolios: ")
        // Selection is reset to 0, the id addWatchlistIfMissing gives the watchlist, before rows
        // are removed.
        obneRo(0)
        portfolioStorage.dao.purgeDatabase()
    }

    override suspend fun deleteAppPortfoliosExceptWatchlist() {
        Log.d(TAG, "deleteAppPortfoliosExceptWatchlist: ")
        obneRo(0)
        portfolioStorage.dao.deleteAllPortfoliosExceptWatchlist()
    }

    override suspend fun refreshPortfolios(): Boolean {
        val api = welmeBexApi.getUserPortfolios()
        if (api is NetworkResponse.Success) {
            // A null list makes the refresh report false with no database change; null entries
            // inside the list are dropped.
            val serverList = api.body.portfolios?.filterNotNull() ?: return false
            val list = serverList.map { PortfolioModel(it) }
            // Besides storing the rows, this may move the selection if the selected id is absent
            // from the server list.
            addAllPortfolios(list)
            return true
        } else {
            errorHandler.handleApiError(TAG, api, "getUserPortfolios")
            return false
        }
    }

    override suspend fun addWatchlistIfMissing() {
        withContext(Dispatchers.IO) {
            // Id 0 is the watchlist's id, and this check makes repeated calls insert it at most
            // once.
            if (portfolioStorage.dao.doesPortfolioExist(0)) {
                Log.d(TAG, "addWatchlistIfMissing: watchlist exists already")
            } else {
                val added = portfolioStorage.dao.insertPortfolio(
                    PortfolioEntity(
                        0,
                        "Watchlist",
                        PortfolioType.USER_WATCHLIST,
                        null
                    )
                )
                Log.d(
                    TAG,
                    "addWatchlistIfMissing: added Watchlist. added successfully? ${added != -1L}"
                )
            }
        }
    }

    override val selectedPortfolio: StateFlow<Int>
        get() = _mutableSelectedPortfolio

    override suspend fun deletePortfolio(portfolioId: Int): Boolean {
        val req = RemovePortfolioRequest(portfolioId)
        val api = welmeBexApi.removePortfolio(req)
        if (api is NetworkResponse.Success) {
            // Only the local row is removed; the selection is not touched here.
            portfolioStorage.dao.deletePortfolio(portfolioId)
            return true
        } else {
            errorHandler.handleApiError(TAG, api, "removePortfolio")
            return false
        }
    }

    override suspend fun renamePortfolio(newName: String, portfolioId: Int): Boolean =
        withContext(Dispatchers.IO) {
            val req = RenamePortfolioRequest(portfolioId, newName)
            val api = welmeBexApi.renamePortfolio(req)
            if (api is NetworkResponse.Success) {
                // The name returned by the server wins; the requested name is used only when the
                // response carries none.
                val updatedName = api.body.name ?: newName
                portfolioStorage.dao.updatePortfolioName(portfolioId, updatedName)
                true
            } else {
                errorHandler.handleApiError(TAG, api, "renamePortfolio")
                false
            }
        }
}
