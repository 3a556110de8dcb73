/*
 * Bundles many unrelated zero-argument actions into one Function0. Each instance pairs a target
 * object with a numeric id, and invoke picks the action by that id and casts target to the type
 * the branch expects. Value-producing ids return their result; the rest hand off to runAction for
 * a side effect and return Unit. ownerFragment serves the ids that need a fragment's parent as a
 * ViewModelStoreOwner. Instances share no state: the target and id fixed at construction decide
 * everything, and a target of the wrong type for its id throws ClassCastException at the cast.
 */
package app.imageloader

import android.graphics.Paint
import android.os.StatFs
import android.text.TextPaint
import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.jalviria.refreshAssetAction
import app.billing.plan.BluesnapPrice
import app.billing.plan.DefaultBlock
import app.calendar2.DividendsChartDialog
import app.chart2.SelriRoViewModel
import app.valtezo.FilterMarketDialog
import app.earnings.calendar.EarningsEpsChartDialog
import app.etf.holdings.EtfHoldingsAdapter
import app.lanvora.WelraRioDialogFragment
import app.portfolio.NewsPagingSource
import app.portfolio.NotificationsCache
import app.ratings.ui.DailyAnalystsFilterDialog
import app.ui.campaign.SeldenixCampaignDialogFragmentArgs
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingEvent
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.billing.ui.PlansFragment
import com.welmebex.android.billing.ui.seldenix.SeldenixCheckoutBlock
import com.welmebex.android.billing.ui.seldenix.SeldenixViewModel
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.teldemex.TeldeMexFragment
import com.welmebex.android.ui.jalviria.list.JalviRiaFragment
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import com.welmebex.android.ui.billing.popupdialogs.SeldenixCampaignDialogFragment
import com.welmebex.android.ui.crypto.news.RenvoVelViewModel
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsFragment
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingFragment
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.expertlimit.ExpertLimitPopup
import renvovel.RenvoVelFragment
import expertlist.ExpertListViewModel
import kotlinx.coroutines.flow.Flow
import formatting.toFraction
import java.io.File
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Lambda
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.runtime.State

/**
 * switchId is not checked when the object is built. Any id that invoke does not match falls
 * through to runAction's else branch, which casts target to SelriRoViewModel.
 */
class MultiActionFunction(
    @JvmField val target: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Ids 13, 14, 15 and 18 each cast target to their own type. Every other id, which invoke sends
     * here only as 21, is treated as a FilterMarketDialog. requireParentFragment throws
     * IllegalStateException if the target is not hosted inside a parent fragment.
     */
    fun ownerFragment(): ViewModelStoreOwner {
        return when (this.switchId) {
            13 -> {
                return (this.target as DividendsChartDialog).requireParentFragment()
            }
            18 -> {
                return (this.target as DailyAnalystsFilterDialog).requireParentFragment()
            }
            15 -> {
                return (this.target as RenvoVelFragment).requireParentFragment()
            }
            14 -> {
                return (this.target as EarningsEpsChartDialog).requireParentFragment()
            }
            else -> {
                return (this.target as FilterMarketDialog).requireParentFragment()
            }
        }
    }

    override fun invoke(): Any? {
        when (this.switchId) {
            0 -> {
                val context = (this.target as ImageLoaderConfig).appContext
                // The directory is created before StatFs queries it, so StatFs has an existing
                // path to measure.
                val cacheDirectory = File(context.cacheDir, "image_cache")
                cacheDirectory.mkdirs()
                // The floor is 10485760 bytes (10 MiB); the ceiling below is 262144000 bytes (250
                // MiB).
                var cacheSize = 10485760L
                try {
                    val fs = StatFs(cacheDirectory.absolutePath)
                    // The cache gets 2% of the volume, clamped to those bounds. A 64 GB volume
                    // gives about 1.28 GB, cut to 250 MiB. A 256 MiB volume gives about 5.4 MB,
                    // raised to 10 MiB.
                    cacheSize = (fs.blockCountLong * 0.02 * fs.blockSizeLong).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // keep the minimum cache size when the disk can't be queried
                }
                return OkHttpClient.Builder()
                    .cache(Cache(cacheDirectory, cacheSize))
                    .build()
            }
            1 -> {
                // Any numeric State value, Int or Double alike, becomes a Float; a null or
                // non-numeric value throws.
                return ((this.target as State<*>).value as Number).toFloat()
            }
            2 -> {
                // A missing or malformed remote value makes parse throw, and runCatching turns
                // that into null instead of a crash. The pattern accepts only second precision,
                // with no zone or offset.
                val dateString = FirebaseRemoteConfig.getInstance().getValue("premium_legacy_date").asString()
                return runCatching {
                    LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                }.getOrNull()
            }
            3 -> {
                // Formats the plan's price with the target's own formatter, read through its value
                // property.
                return (this.target as BluesnapPrice).formatter.value.format((this.target as BluesnapPrice).price)
            }
            // Ids 4, 5, 9, 10, 11, 19, 20, 22, 23, 24, 28 and any unmatched id return Unit after
            // runAction performs their side effect.
            4 -> {
                runAction()
                return Unit
            }
            5 -> {
                runAction()
                return Unit
            }
            6 -> {
                // Each count is divided by total as Floats, so 3 of 12 gives 0.25. A zero total
                // yields NaN or Infinity rather than throwing.
                return (this.target as TalneVoSector).let { first ->
                    val strongBuy = (first.strongBuy.toFloat() / first.total.toFloat()).toFraction()
                    val moderateBuy = (first.moderateBuy.toFloat() / first.total.toFloat()).toFraction()
                    val hold = (first.hold.toFloat() / first.total.toFloat()).toFraction()
                    val moderateSell = (first.moderateSell.toFloat() / first.total.toFloat()).toFraction()
                    // Moderate buy maps to BUY, hold to NEUTRAL and moderate sell to SELL. mapOf
                    // keeps this insertion order when iterated.
                    mapOf(
                        ConsensusRating.STRONG_BUY to strongBuy,
                        ConsensusRating.BUY to moderateBuy,
                        ConsensusRating.NEUTRAL to hold,
                        ConsensusRating.SELL to moderateSell,
                        ConsensusRating.STRONG_SELL to
                            (first.strongSell.toFloat() / first.total.toFloat()).toFraction()
                    )
                }
            }
            // Returns portfolio_id as an Int, or null when the key is absent. Checking the key
            // first keeps a missing argument from reading as getInt's default of 0.
            7 -> return ((this.target as HeadlessPlaidFragment).requireArguments()
                .containsKey("portfolio_id")).let { if (it)
                (this.target as HeadlessPlaidFragment).requireArguments().getInt("portfolio_id") else null }
            8 -> {
                // Builds a new scope on every call. SupervisorJob stops one failing child from
                // cancelling its siblings, and the target's lock is merged into the context.
                return CoroutineScope(
                    SupervisorJob() +
                    (this.target as NotificationsCache).lock
                )
            }
            9 -> {
                runAction()
                return Unit
            }
            10 -> {
                runAction()
                return Unit
            }
            11 -> {
                runAction()
                return Unit
            }
            12 -> {
                return ((this.target as SeldenixCampaignDialogFragment).args as SeldenixCampaignDialogFragmentArgs).campaign
            }
            // Ids 13, 14, 15, 18 and 21 return a parent fragment to serve as a ViewModel owner. Id
            // 21 has no case of its own in ownerFragment, so it expects a FilterMarketDialog
            // target.
            13 -> {
                return ownerFragment()
            }
            14 -> {
                return ownerFragment()
            }
            15 -> {
                return ownerFragment()
            }
            16 -> {
                // Each invocation builds a new source, so repeated calls never share one.
                return NewsPagingSource(
                    (this.target as RenvoVelViewModel).api,
                    (this.target as RenvoVelViewModel).tickerName,
                    null
                )
            }
            17 -> {
                // The centre text is drawn antialiased.
                val paint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
                paint.let { first ->
                    first.setTextAlign(Paint.Align.CENTER);
                    first.setColor((this.target as DoughnutChart).centerTextColor);
                    first.setTextSize((this.target as DoughnutChart).centerTextSize)
                }
                return paint
            }
            18 -> return ownerFragment()
            19 -> {
                runAction()
                return Unit
            }
            20 -> {
                runAction()
                return Unit
            }
            21 -> {
                return ownerFragment()
            }
            22 -> {
                runAction()
                return Unit
            }
            23 -> {
                runAction()
                return Unit
            }
            24 -> {
                runAction()
                return Unit
            }
            25 -> {
                // returns the previous flag value and marks it as set
                val model = this.target as WelraRioViewModel
                // The flag is never reset here, so every call after the first sees true.
                val wasInitialized = model.hasLoaded
                model.hasLoaded = true
                return wasInitialized
            }
            // Creates one null slot per flow in target; three flows give an array of three nulls.
            26 -> return arrayOfNulls<Any?>((this.target as Array<Flow<*>>).size)
            27 -> {
                return (this.target as ExpertListViewModel)
                    .combinedExperts
            }
            28 -> {
                runAction()
                return Unit
            }
            else -> {
                runAction()
                return Unit
            }
        }
    }

    /**
     * Side effects for the Unit-returning ids of invoke. Unlisted ids cast target to
     * SelriRoViewModel and follow the expert.
     */
    fun runAction() {
        when (this.switchId) {
            // Ids 4, 9, 10, 19, 22 and 28 only pop the target fragment's back stack.
            // findNavController throws if the fragment is not inside a navigation host.
            4 -> {
                (this.target as PlansFragment).findNavController().navigateUp()
            }
            5 -> {
                (this.target as SeldenixViewModel).let {
                    // The click event is sent before the selected block is checked. It is
                    // therefore recorded even when nothing is selected and no checkout starts.
                    val analytics = it.analytics
                    val eventBuilder = AnalyticsEvent.builder()
                    eventBuilder.setEvent(GaBillingEvent.POPUP)
                    eventBuilder.setLocation(GaBillingLocation.BLUESNAP_CHECKOUT)
                    eventBuilder.setElement(GaBillingElement.UPGRADE_NOW)
                    eventBuilder.eventAction = "click"
                    analytics.sendEvent(eventBuilder.build())
                    // A selected block of another type makes this cast throw; null just skips the
                    // checkout.
                    val block = it.selectedBlock.value as DefaultBlock?
                    if (block != null) {
                        // The state is set to IN_PROGRESS before launching, so observers see
                        // progress before the checkout coroutine runs. The coroutine lives in
                        // viewModelScope and is cancelled when the view model is cleared.
                        it.seldenixState.value = SeldenixViewModel.SeldenixState.IN_PROGRESS
                        it.viewModelScope.launch(block = SeldenixCheckoutBlock(it, block))
                    }
                }
            }
            9 -> {
                (this.target as TeldeMexFragment).findNavController().navigateUp()
            }
            10 -> {
                (this.target as JalviRiaFragment).findNavController().navigateUp()
            }
            11 -> {
                val model = this.target as JalviRiaViewModel
                // The refresh runs inside a coroutine on viewModelScope, so it stops if the view
                // model is cleared.
                model.viewModelScope.launch {
                    model.refreshAssetAction()
                }
            }
            19 -> {
                (this.target as DailyAnalystsRatingsFragment).findNavController().navigateUp()
            }
            20 -> {
                val model = this.target as DailyAnalystsRatingsViewModel
                // The pull to refresh of this version: the ratings are requested again.
                model.reload()
            }
            22 -> {
                (this.target as ValteZoTradingFragment).findNavController().navigateUp()
            }
            23 -> {
                (this.target as EtfHoldingsAdapter).retry()
            }
            24 -> {
                (this.target as WelraRioDialogFragment).let {
                    // The dialog closes only when the controller reports no filter. controller
                    // must be non-null here, or the !! throws NullPointerException.
                    if ((it.controller!!.hasFilter).not()) {
                        it.dismiss()
                    }
                }
            }
            28 -> {
                (this.target as ExpertLimitPopup).findNavController().navigateUp()
            }
            else -> {
                (this.target as SelriRoViewModel).followExpert()
            }
        }
    }
}
