/*
 * Emits the repository's latest count into a LiveData builder scope.
 */
package app.indexpages

import androidx.lifecycle.LiveDataScope
import app.portfolio.StockAnalysisRepository
import com.welmebex.android.ui.indexpages.IndexPageViewModel

class LatestCountEmitter(
    private val model: IndexPageViewModel
) {

    /**
     * As an extension on LiveDataScope, this can only be called inside that scope, such as a
     * liveData block. The cast throws if indexProvider is not a StockAnalysisRepository.
     */
    suspend fun LiveDataScope<Int>.emitLatestCount() {
        val count = (model.indexProvider as StockAnalysisRepository).latestCount()
        emit(count)
    }

}
