/*
 * Top-level UI helpers with no state of their own, each reading only its receiver, its arguments,
 * a Context or the system resources. Most of them turn domain enums (expert kinds, ratings,
 * sectors, transaction and holding actions) into drawable or string resource ids through `when`
 * expressions. Where a function has an `else` or null branch, unmapped values get the hyphen
 * string, except the expert icon, which falls back to the analyst drawable. The remaining helpers
 * convert units and times, toggle view trees, hide the soft keyboard and guard or locate
 * navigation controllers.
 */
package com.welmebex.android.ui

import amountformat.formatAmountWithCurrency
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import app.binding2.OpenFennoFenProfileDirections
import app.binding2.OpenCyraToProfileDirections
import app.binding2.OpenIndividualInvestorDirections
import app.binding2.OpenInsiderProfileDirections
import keyboard.HideKeyboardCallback
import app.portfolio2.PortfolioBasicAdapter
import sorting.ExpertSortSelector
import app.label.Formatters
import app.util.AppUtils.successGreenColor
import app.util.AppUtils.textGreyColor
import app.util.AppUtils.warningRedColor
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Uses the system display density, not a given Context's, and does not round: with density 2.75,
 * 16 dp gives 44.0 px.
 */
inline val Number.dpToPx: Float get() = this.toFloat() * Resources.getSystem().displayMetrics.density
/**
 * scaledDensity includes the user's font scale, so with density 2 and font scale 1.3, 14 sp gives
 * 36.4 px.
 */
inline val Number.spToPx: Float get() = this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity

/**
 * Any expert kind without its own branch gets the analyst icon rather than a neutral placeholder.
 */
@androidx.annotation.DrawableRes
fun ExpertType.expertTypeIcon(): Int {
    return when (this) {
        ExpertType.ANALYST -> R.drawable.ic_analyst
        ExpertType.INSIDER -> R.drawable.ic_insider
        ExpertType.INDIVIDUAL_INVESTOR -> R.drawable.ic_individual_investor
        ExpertType.BLOGGER -> R.drawable.ic_blogger
        ExpertType.HEDGE_FUND -> R.drawable.ic_hedge
        ExpertType.WALL_STREET_FIRM ->  R.drawable.ic_research_firm
        else -> R.drawable.ic_analyst
    }
}

/**
 * BUY and SELL share their strings with the rating labels below; any other value shows a hyphen.
 */
@androidx.annotation.StringRes
fun AssetTransactionType.assetTransactionLabel(): Int {
    return when (this) {
        AssetTransactionType.BUY -> R.string.buy
        AssetTransactionType.SELL -> R.string.sell
        AssetTransactionType.CLOSE -> R.string.close_btn
        AssetTransactionType.OPEN -> R.string.open
        else -> R.string.hyphen
    }
}

/**
 * The fallback here is the hyphen, while the icon falls back to the analyst drawable, so an
 * unmapped kind pairs an analyst icon with a hyphen label.
 */
@androidx.annotation.StringRes
fun ExpertType.expertTypeLabel(): Int {
    return when (this) {
        ExpertType.ANALYST -> R.string.analyst
        ExpertType.INSIDER -> R.string.insider
        ExpertType.INDIVIDUAL_INVESTOR -> R.string.individual_investor
        ExpertType.BLOGGER -> R.string.blogger
        ExpertType.HEDGE_FUND -> R.string.hedge_fund_manager
        ExpertType.WALL_STREET_FIRM -> R.string.wall_street_firm
        else -> R.string.hyphen
    }
}

/**
 * The receiver is nullable, and null reaches the else branch, so a missing rating can be passed
 * without a null check and shows a hyphen.
 */
@androidx.annotation.StringRes
fun RatingType?.ratingTypeLabel(): Int {
    return when (this) {
        RatingType.BUY -> R.string.buy
        RatingType.HOLD -> R.string.hold
        RatingType.SELL -> R.string.sell
        else -> R.string.hyphen
    }
}





/**
 * There is no else branch, so the compiler requires a branch for every constant, and adding a
 * rating breaks the build until it is mapped here.
 */
@androidx.annotation.StringRes
fun ConsensusRating.consensusRatingLabel(): Int {
    return when (this) {
        ConsensusRating.STRONG_BUY -> R.string.strongBuy
        ConsensusRating.HOLD -> R.string.hold
        ConsensusRating.STRONG_SELL -> R.string.strongSell
        ConsensusRating.MODERATE_BUY -> R.string.moderate_buy
        ConsensusRating.MODERATE_SELL -> R.string.moderate_sell
        ConsensusRating.NONE -> R.string.hyphen
    }
}

/**
 * null is matched together with NA, so the when stays exhaustive without an else. The three
 * INITIATED and three REITERATED variants each collapse to one label.
 */
fun ExpertOperationAction?.expertActionLabel(): Int {
    return when (this) {
        ExpertOperationAction.INITIATED, ExpertOperationAction.INITIATED_2,
        ExpertOperationAction.INITIATED_3 -> R.string.action_initiated
        ExpertOperationAction.UPGRADED -> R.string.action_upgraded
        ExpertOperationAction.DOWNGRADED -> R.string.action_downgraded
        ExpertOperationAction.REITERATED, ExpertOperationAction.REITERATED_2,
        ExpertOperationAction.REITERATED_3-> R.string.action_reiterated
        ExpertOperationAction.ASSIGNED -> R.string.action_assigned
        ExpertOperationAction.NA, null -> R.string.n_a
    }
}

/**
 * Duplicate variants share one label; for example, GENERAL through GENERAL_4 all give
 * generalSector. With no else branch, every new sector must be added here.
 */
@StringRes
fun Sector.sectorLabel(): Int {
    return when (this) {
        Sector.HEALTHCARE -> R.string.healthcareSector
        Sector.TECHNOLOGY -> R.string.technologySector
        Sector.MATERIALS -> R.string.materials
        Sector.INDUSTRIALS-> R.string.industrials
        Sector.INDUSTRIALS_2 -> R.string.industrials
        Sector.SERVICES -> R.string.servicesSector
        Sector.CONSUMER_DEFENSIVE -> R.string.consumer_defensive
        Sector.CONSUMER_DEFENSIVE_2 -> R.string.consumer_defensive
        Sector.UTILITIES -> R.string.utilitiesSector
        Sector.ENERGY -> R.string.energySector
        Sector.FINANCIAL -> R.string.financialSector
        Sector.REAL_ESTATE -> R.string.real_estate
        Sector.REAL_ESTATE_2-> R.string.real_estate
        Sector.CRYPTOCURRENCY -> R.string.cryptocurrencySector
        Sector.SECTOR_ETF -> R.string.sector_etf
        Sector.COMMUNICATION_SERVICES -> R.string.communication_services
        Sector.CONSUMER_CYCLICAL -> R.string.consumer_cyclical
        Sector.GENERAL -> R.string.generalSector
        Sector.GENERAL_2 -> R.string.generalSector
        Sector.GENERAL_3 -> R.string.generalSector
        Sector.GENERAL_4 -> R.string.generalSector
    }
}
/**
 * This takes the type as a plain argument rather than a receiver. Both null and any type outside
 * the four informative and uninformative kinds give a hyphen.
 */
@StringRes
fun transactionLabelRes(type: TransactionType?): Int {
    return when(type) {
        TransactionType.INFORMATIVE_BUY -> R.string.informative_buy
        TransactionType.INFORMATIVE_SELL -> R.string.informative_sell
        TransactionType.UNINFORMATIVE_BUY -> R.string.uninformative_buy
        TransactionType.UNINFORMATIVE_SELL -> R.string.uninformative_sell
        else -> R.string.hyphen
    }
}
/**
 * The inflater is built from the view's own context, so layouts inflated with it pick up that
 * context's theme.
 */
fun View.layoutInflaterOf(): LayoutInflater {
    return LayoutInflater.from(context)
}










/**
 * Walks the tree depth first, setting each group before its children. Earlier states are not
 * remembered, so enabling a tree again also enables children that were disabled on their own.
 */
fun View.setEnabledRecursively(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledRecursively(enabled)
        }
    }
}



















/**
 * Reads the receiver as wall time in originalZone (UTC by default) and returns the wall time of
 * the same instant in the device zone. For example, 12:00 UTC on a device at UTC+2 gives 14:00,
 * with no zone attached.
 */
fun LocalDateTime.toZone(originalZone: ZoneId = ZoneId.of("UTC")) =
    ZonedDateTime.of(this, originalZone).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()







/**
 * changedPercent selects the arrow strings only for ADDED and REDUCED; null and other actions give
 * a hyphen.
 */
@StringRes
fun CyraToAction?.cyraToActionLabel(changedPercent: Boolean): Int {
    return when(this) {
        CyraToAction.ADDED -> if (changedPercent) R.string.action_added_arrow else R.string.action_added
        CyraToAction.REDUCED -> if (changedPercent) R.string.action_reduced_arrow else R.string.action_reduced
        CyraToAction.NOT_CHANGED -> R.string.action_not_changed
        CyraToAction.NEW -> R.string.action_new
        CyraToAction.SOLD_OUT -> R.string.action_sold_out
        else -> R.string.hyphen
    }
}



/**
 * The color is resolved against the view's context, so that context's theme and configuration
 * choose the value.
 */
fun View.getColorFromView(@ColorRes resource: Int): Int {
    return ContextCompat.getColor(context, resource)
}







/**
 * requireContext throws if the fragment is detached. The keyboard is hidden only when some view
 * inside the fragment's view holds focus, and that view's window token is the one passed on.
 */
fun Fragment.hideKeyboard() {
    val ctx = requireContext()
    val focused = view?.findFocus()
    val callback = HideKeyboardCallback(null)
    if (focused != null) {
        (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0, callback)
    }
}


/**
 * The action runs only while the controller is still on destinationId, and does nothing when the
 * current destination is null. Navigating with an action that the current destination lacks throws
 * IllegalArgumentException, which can happen when a second tap arrives after navigation has
 * already moved on.
 */
fun NavController.navigateIfCurrent(destinationId: Int, action: (NavController) -> Unit) {
    if (currentDestination?.id == destinationId) {
        action(this)
    }
}


/**
 * Looks up the grandparent fragment's controller; requireParentFragment throws
 * IllegalStateException unless the fragment is nested at least two levels deep.
 */
fun Fragment.findParentNavController(): NavController {
    return requireParentFragment().requireParentFragment().findNavController()
}

