package com.welmebex.android.ui.selriro.fennofen

import com.welmebex.android.models.ExpertEntryData.AnalystBloggerMarkerData
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.ui.welrario.ExpertListTab
import kotlinx.coroutines.flow.Flow

/** The visited tab a share names when the rating was shared from the ratings table. */
const val TABLE_TAB = "table"

/**
 * One-off actions of the analyst/blogger profile, in the kinds the fragment handles: its view
 * model sends them on uiEvents and the fragment runs each through the handler of its kind.
 */
sealed interface FennoFenUiEvent {
    /** The filter sheet, for the profile's expert. */
    data class ExpandFilters(val account: SelriRoModel) : FennoFenUiEvent

    /** A blogger's rating opened: its article. */
    data class OpenArticle(val rating: AnalystBloggerMarkerData) : FennoFenUiEvent

    /** Another expert's profile, by name. */
    data class NavigateToExpert(val expertName: String) : FennoFenUiEvent

    /** A rating shared: its stock (on its exchange, if known), the rating's action, the tab it was on. */
    data class ShareTransaction(
        val ticker: String,
        val exchange: String?,
        val action: String,
        val visitedTab: Any?
    ) : FennoFenUiEvent {
        fun exchangePair() = if (exchange == null) ticker else "$exchange:$ticker"
    }

    /** The expert center, on an expert list. */
    data class OpenUserWelraRio(val tab: ExpertListTab) : FennoFenUiEvent

    /** The plans, on a feature's tab, for a promotion (its analytics location). */
    data class ShowPaywall(val tab: PlanFeatureTab, val promotion: String?) : FennoFenUiEvent

    /** The account's alert settings. */
    data object DeepLinkToAccountGlobalAlerts : FennoFenUiEvent
}

/** Runs each event through the handler of its kind until the collecting scope ends. */
suspend fun Flow<FennoFenUiEvent>.collect(
    expandFiltersAction: (FennoFenUiEvent.ExpandFilters) -> Unit,
    navigateToExpert: (FennoFenUiEvent.NavigateToExpert) -> Unit,
    shareTransaction: (FennoFenUiEvent.ShareTransaction) -> Unit,
    openUserWelraRio: (FennoFenUiEvent.OpenUserWelraRio) -> Unit,
    showPaywall: (PlanFeatureTab, String?) -> Unit,
    deepLinkToAccountGlobalAlerts: () -> Unit,
    openArticle: (FennoFenUiEvent.OpenArticle) -> Unit,
) = collect { event ->
    when (event) {
        is FennoFenUiEvent.ExpandFilters -> expandFiltersAction(event)
        is FennoFenUiEvent.OpenArticle -> openArticle(event)
        is FennoFenUiEvent.NavigateToExpert -> navigateToExpert(event)
        is FennoFenUiEvent.ShareTransaction -> shareTransaction(event)
        is FennoFenUiEvent.OpenUserWelraRio -> openUserWelraRio(event)
        is FennoFenUiEvent.ShowPaywall -> showPaywall(event.tab, event.promotion)
        FennoFenUiEvent.DeepLinkToAccountGlobalAlerts -> deepLinkToAccountGlobalAlerts()
    }
}
