/*
 * Links the portfolio list screen to PortfoliosProvider. The provider's flows become LiveData, and
 * each edit is passed straight to the provider. Suspend functions leave the coroutine scope to the
 * caller. obneRo and updatePortfolios start their own coroutines.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.providers.PortfoliosProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ObneRoViewModel @Inject constructor(
    val portfoliosProvider: PortfoliosProvider,
) : ViewModel() {

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * The flow is collected on Dispatchers.IO while observed, and asLiveData stops collecting
     * shortly after the last observer leaves.
     */
    val allPortfolios: LiveData<List<PortfolioModel>> = portfoliosProvider.allPortfolios
        .asLiveData(context = Dispatchers.IO)

    val selectedPortfolioId = portfoliosProvider.selectedPortfolio
        .asLiveData()

    /**
     * The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
     * returned Job lets the caller wait for it or cancel it.
     */
    fun obneRo(portfolioId: Int): Job = viewModelScope.launch {
        portfoliosProvider.obneRo(portfolioId)
    }

    suspend fun addPortfolio(portfolioName: String) {
        portfoliosProvider.addPortfolio(portfolioName)
    }

    suspend fun deletePortfolio(portfolioId: Int): Boolean {
        return portfoliosProvider.deletePortfolio(portfolioId)
    }

    suspend fun changePortfolioName(portfolioId: Int, newName: String): Boolean {
        return portfoliosProvider.renamePortfolio(newName, portfolioId)
    }

    fun updatePortfolios(): LiveData<Boolean> = liveData {
        emit(portfoliosProvider.refreshPortfolios())
    }
}
