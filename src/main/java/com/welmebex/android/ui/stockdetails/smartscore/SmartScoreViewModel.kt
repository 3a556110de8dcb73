/*
 * Turns a stock's smart-score sections into LiveData of UI models for a screen to observe. The
 * provider receives this ViewModel's scope at construction, and setTicker then passes it the
 * ticker to load. Each provider flow becomes LiveData and is mapped per emission through
 * SmartScoreUiModels.build, with the Application passed in. The user's plan and popup type are
 * read from settings.
 */
package com.welmebex.android.ui.stockdetails.smartscore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.SmartScoreModels
import com.welmebex.android.providers.SmartScoreProvider
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.main.PromoteGoProViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SmartScoreViewModel @Inject constructor(
    val app: Application,
    private val smartScoreProvider: SmartScoreProvider,
    private val settings: SettingsRepository
) : AndroidViewModel(app) {

    val TAG: String = this::class.simpleName ?: "Unspecified"

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so setScope is
     * called before the flow properties below are read from the provider.
     */
    init {
        smartScoreProvider.setScope(viewModelScope)
    }

    fun setTicker(ticker: String) {
        smartScoreProvider.setTicker(ticker)
    }

    private fun mapToSimpleUiModel(input: SmartScoreModels): SmartScoreUiModels.SmartScoreSimpleUIModel {
        // build returns a shared supertype, so this cast throws ClassCastException if the input
        // yields a different model kind.
        return SmartScoreUiModels.build(input, app) as SmartScoreUiModels.SmartScoreSimpleUIModel
    }

    private fun mapToDoubleColumnUiModel(input: SmartScoreModels): SmartScoreUiModels.SmartScoreDoubleColumnUIModel {
        return SmartScoreUiModels.build(input, app) as SmartScoreUiModels.SmartScoreDoubleColumnUIModel
    }

    /**
     * asLiveData collects the flow only while the LiveData has active observers, and map rebuilds
     * the UI model on each emitted value.
     */
    val analystRating: LiveData<SmartScoreUiModels.SmartScoreSimpleUIModel> = smartScoreProvider.analystRatingFlow.asLiveData()
        .map(::mapToSimpleUiModel)

    val bloggerOpinion: LiveData<SmartScoreUiModels.SmartScoreSimpleUIModel> = smartScoreProvider.bloggerOpinionFlow.asLiveData()
        .map(::mapToSimpleUiModel)

    val cyraToActivity: LiveData<SmartScoreUiModels.SmartScoreSimpleUIModel> = smartScoreProvider.cyraToFlow.asLiveData()
        .map(::mapToSimpleUiModel)

    val lorviLor: LiveData<SmartScoreUiModels.SmartScoreSimpleUIModel> = smartScoreProvider.lorviLorFlow.asLiveData()
        .map(::mapToSimpleUiModel)

    val welmebexInvestors: LiveData<SmartScoreUiModels.SmartScoreSimpleUIModel> = smartScoreProvider.tiprankInvestorsFlow.asLiveData()
        .map(::mapToSimpleUiModel)

    val newsSentiment: LiveData<SmartScoreUiModels.SmartScoreSimpleUIModel> = smartScoreProvider.newsSentimentFlow.asLiveData()
        .map(::mapToSimpleUiModel)

    val technicals: LiveData<SmartScoreUiModels.SmartScoreDoubleColumnUIModel> = smartScoreProvider.technicalFlow.asLiveData()
        .map(::mapToDoubleColumnUiModel)

    val fundamentals: LiveData<SmartScoreUiModels.SmartScoreDoubleColumnUIModel> = smartScoreProvider.fundamentalsFlow.asLiveData()
        .map(::mapToDoubleColumnUiModel)

    /**
     * A getter rather than a stored value, so each access reads the plan from settings again.
     */
    val currentUserPlan: PlanType get() = settings.userPlan

    /**
     * Stores the flow reference once at construction, so values set through it are seen by every
     * other holder of that same flow.
     */
    val currentPromoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settings.currentPopupType
}
