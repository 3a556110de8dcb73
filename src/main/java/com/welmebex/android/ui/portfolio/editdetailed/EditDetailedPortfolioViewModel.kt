/*
 * Holds the column order for the reorder screen, loaded once from the saved detailed portfolio
 * filter. moveColumn swaps two positions and publishes a new list, which the fragment observes to
 * reorder its rows. The user plan and pro status are exposed as LiveData built from settings
 * flows.
 */
package com.welmebex.android.ui.portfolio.editdetailed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.GlobalFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.filters.DetailedPortfolioSettings
import logging.AppLogger
import resources.AppSettings
import settings.AppSettingsImpl
import java.util.Collections
import javax.inject.Inject

@HiltViewModel
class EditDetailedPortfolioViewModel @Inject constructor(
    val filterCache: DetailedPortfolioSettings,
    settings: AppSettings
) : ViewModel() {

    @JvmField
    val sortedColumns = MutableLiveData(
        (filterCache.detailedPortfolioFilter.load()!! as GlobalFilter.DetailedPortfolioFilter).selected.value ?: emptyList()
    )

    val userPlan = (settings as AppSettingsImpl).userPlanFlow.asLiveData()

    /** Whether the user is pro: only a pro user can save a new column order. */
    val settings = settings.isPro.asLiveData()

    /**
     * Swaps rather than shifts: moving A to index 2 in [A, B, C, D] gives [C, B, A, D]. The copy
     * gives observers a new list, and setting value requires the main thread.
     */
    fun moveColumn(col: DynamicColumnEnum, newIndex: Int) {
        val oldColumns = sortedColumns.value ?: return
        val oldIndex = oldColumns.indexOf(col)
        AppLogger.debug("update sort order for col $col, prev index $oldIndex, new index $newIndex")
        if (newIndex == oldIndex) {
            AppLogger.debug("update sort order columns unchanged")
            return
        }
        val newColumns = oldColumns.toMutableList().apply { Collections.swap(this, oldIndex, newIndex) }
        AppLogger.debug("update sort order new list ${newColumns.joinToString()}")
        sortedColumns.value = newColumns
    }

}
