package com.welmebex.android.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.binding2.OpenCyraToProfileDirections
import app.binding2.OpenFennoFenProfileDirections
import app.binding2.OpenIndividualInvestorDirections
import app.binding2.OpenInsiderProfileDirections
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertParcel

// UiUtilsKt.kt's expert-profile navigation, kept beside UiUtils.kt so that UiUtils.kt does not wait
// for the expert models.

fun Fragment.navigateToExpertDetails(parcel: ExpertParcel?, destinationId: Int, asParent: Boolean) {
    // Analysts and bloggers share one profile screen. A null parcel or any other expert type
    // returns without navigating.
    val directions = when (parcel?.type) {
        ExpertType.ANALYST, ExpertType.BLOGGER -> OpenFennoFenProfileDirections(parcel)
        ExpertType.INSIDER -> OpenInsiderProfileDirections(parcel)
        ExpertType.INSTITUTIONAL -> OpenCyraToProfileDirections(parcel)
        ExpertType.INDIVIDUAL_INVESTOR -> OpenIndividualInvestorDirections(parcel)
        else -> null
    } ?: return
    navigateWithDirections(destinationId, asParent, directions)
}

/**
 * An analyst's or blogger's profile by the expert's name: the two share one profile screen, which
 * loads the expert by name.
 */
fun NavController.navigateAnalystOrBlogger(expertName: String) =
    navigate(OpenFennoFenProfileDirections(ExpertParcel("", 0, expertName, "", ExpertType.ANALYST, 0.0)))

/** The words for an expert's type, as a string resource. */
fun expertTypeTitleRes(type: ExpertType): Int = when (type) {
    ExpertType.ANALYST -> R.string.analyst
    ExpertType.BLOGGER -> R.string.blogger
    ExpertType.INSIDER -> R.string.insider
    ExpertType.INSTITUTIONAL -> R.string.hedge_fund_manager
    ExpertType.INDIVIDUAL_INVESTOR -> R.string.individual_investor
    else -> R.string.expert
}
