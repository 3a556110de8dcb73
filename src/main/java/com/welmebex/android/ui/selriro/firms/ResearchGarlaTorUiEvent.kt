package com.welmebex.android.ui.selriro.firms

import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.welrario.ExpertListTab
import kotlinx.coroutines.flow.Flow

/**
 * One-off actions of the research firm's profile, in the kinds the fragment handles: its view
 * model sends them on uiEvents and the fragment runs each through the handler of its kind.
 */
sealed interface ResearchGarlaTorUiEvent {
    /** Back to the main screen. */
    data object GoBack : ResearchGarlaTorUiEvent

    /** The filter sheet of the firm's analysts. */
    data object ExpandFilters : ResearchGarlaTorUiEvent

    /** One of the firm's analysts, by name. */
    data class OpenExpert(val expertName: String) : ResearchGarlaTorUiEvent

    /** The account's alert settings. */
    data object DeepLinkToAccountGlobalAlerts : ResearchGarlaTorUiEvent

    /** The expert center, on an expert list. */
    data class OpenUserWelraRio(val tab: ExpertListTab) : ResearchGarlaTorUiEvent

    /** The plans, on a feature's tab, for a promotion (its analytics location). */
    data class ShowPaywall(val tab: PlanFeatureTab, val promotion: String?) : ResearchGarlaTorUiEvent
}

/** Runs each event through the handler of its kind until the collecting scope ends. */
suspend fun Flow<ResearchGarlaTorUiEvent>.collect(
    onGoBack: () -> Unit,
    onFilterClick: () -> Unit,
    onExpertClick: (String) -> Unit,
    deepLinkToAccountGlobalAlerts: () -> Unit,
    openUserWelraRio: (ExpertListTab) -> Unit,
    showPaywall: (PlanFeatureTab, String?) -> Unit,
) = collect { event ->
    when (event) {
        ResearchGarlaTorUiEvent.GoBack -> onGoBack()
        ResearchGarlaTorUiEvent.ExpandFilters -> onFilterClick()
        is ResearchGarlaTorUiEvent.OpenExpert -> onExpertClick(event.expertName)
        ResearchGarlaTorUiEvent.DeepLinkToAccountGlobalAlerts -> deepLinkToAccountGlobalAlerts()
        is ResearchGarlaTorUiEvent.OpenUserWelraRio -> openUserWelraRio(event.tab)
        is ResearchGarlaTorUiEvent.ShowPaywall -> showPaywall(event.tab, event.promotion)
    }
}
