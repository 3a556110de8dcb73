/*
 * Handles the one-argument callbacks of the analyst screen, with the mode fixed at construction
 * and invoke casting the argument to match it. Mode 0 opens expert details, and mode 1 toggles
 * following an expert. Modes 2 and 3 react to the lock overlay showing or hiding, and higher modes
 * open an expert profile. In mode 3 the unlock path builds the best-covering carousel, and it
 * passes new instances of this class in modes 0 and 1 as the carousel's item callbacks. So both
 * paths meet in this same dispatch.
 */
package garmeno

import analytics.AnalyticsEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayoutMediator
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.BestCoveringItem
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.navigateToExpertDetails
import databinding.GarmeNoBlurredLockBinding
import decorations.HorizontalMarginItemDecoration
import eventlogging.sendEvent
import kotlinx.coroutines.launch
import logging.AppLogger
import navdirections.ExpertProfileDirections
import reporting.AnalyticsReporter
import kotlin.math.min

internal class GarmeNoCallback(
    private val fragment: GarmeNoFragment,
    private val mode: Int,
) : (Any?) -> Unit {
  private fun openExpertDetail(parcel: ExpertParcel?) {
    when (mode) {
      // The non-null assertion means a null parcel throws here.
      0 ->
        fragment.navigateToExpertDetails(parcel!!, R.id.stockDetailFragment, true)
      else -> {
        // Other modes ignore a null parcel. They pass the parent nav controller and the stock
        // detail destination id to navigateIfCurrent, whose lambda performs the navigation.
        if (parcel != null) {
          val dest = ExpertProfileDirections(parcel)
          navigateIfCurrent(
            fragment.findParentNavController(),
            R.id.stockDetailFragment
          ) { it.navigate(dest) }
        }
      }
    }
  }

  private fun onLockStateChanged(isVisible: Boolean) {
    when (mode) {
      // Mode 2 only switches the analytics screen location between the lock and the activity
      // screen. It touches no views.
      2 -> {
        val analytics = fragment.analytics
        (analytics as AnalyticsReporter).setScreenLocation(
          if (isVisible)
            GaLocationEnum.ANALYST_FORECAST_LOCK
          else GaLocationEnum.STOCK_ANALYST_ACTIVITY
        )
      }
      else -> {
        if (isVisible) {
          // Inflates the lock overlay attached to contentRoot, so tapping it opens the upgrade
          // flow.
          val lockBinding = GarmeNoBlurredLockBinding.inflate(
            fragment.layoutInflater,
            fragment.binding!!.contentRoot, true
          )
          lockBinding.lockRoot.setOnClickListener {
            fragment.openUpgradeFlow()
          }
        } else {
          val log = AppLogger
          log.debug("analyst forecasts unlocked, get ticker data")

          val model = fragment.viewModel
          // A null ticker skips both the data job and the currentTicker update.
          fragment.stockDetailViewModel.ticker?.let {
            // A new ticker launches the data job and is published as selected. An unchanged ticker
            // only reassigns currentTicker, so no reload happens.
            if (model.currentTicker != it) {
              model.viewModelScope.launch(block = TickerDataJob(model, it, null))
              model.selectedTicker.update(it)
            }
            model.currentTicker = it
          }

          log.debug("bindBestCovering")
          // The item callbacks are modes of this class and of the actions class: mode 0 opens
          // expert details, mode 1 toggles follow, and actions mode 0 handles the lock click.
          val adapter = BestCoveringAdapter(
            fragment.viewLifecycleOwner,
            fragment.viewModel.coveringState,
            fragment.stockDetailViewModel.stockData.map(BestCoveringMapper.instance),
            GarmeNoCallback(fragment, 0),
            GarmeNoCallback(fragment, 1),
            GarmeNoActions(fragment, 0)
          )
          fragment.binding?.bestCovering?.viewPager?.adapter = adapter
          // Keeps three pages on each side of the current one laid out, so the neighbours peeking
          // in beside it are already drawn.
          fragment.binding?.bestCovering?.viewPager?.offscreenPageLimit = 3

          fragment.binding?.bestCovering?.apply {
            val pageHeight =
              fragment.resources.getDimension(R.dimen.analyst_covering_item_height)

            val screenWidth = fragment.resources.displayMetrics.widthPixels
            val screenPadding = fragment.resources.getDimension(R.dimen.spacing_xxl_3)
            // the centred item is 72% of the item height wide, capped by the screen padding
            val itemWidth = min(pageHeight * 0.72, screenWidth - screenPadding * 2.0)
            // Example: a 1080 px screen with a 1000 px item height gives a width of 720, unless
            // the padding cap is smaller. That leaves 180 px on each side, and with an 8 px
            // spacing_xs the page offset becomes 180 − 8 + 180 = 352.
            val paddingPx = (screenWidth - itemWidth) / 2
            val pageOffset =
              paddingPx - fragment.resources.getDimension(R.dimen.spacing_xs) + paddingPx

            val pageTransformer = CoveringPageTransformer(pageOffset)
            // The Double padding is truncated to whole pixels for the decoration.
            val itemDecoration = HorizontalMarginItemDecoration(paddingPx.toInt())

            viewPager.apply {
              addItemDecoration(itemDecoration)
              setPageTransformer(pageTransformer)
              // The empty tab configuration leaves the tabs without text, so they serve only as
              // page dots. The true argument keeps the tabs in sync when the adapter's data
              // changes.
              TabLayoutMediator(
                tabLayout,
                this,
                true
              ) { _, _ -> }.attach()
            }

            // The listener returns performClick's result, which decides whether the touch counts
            // as consumed.
            carouselContainer.setOnTouchListener { view, _ ->
              view.performClick()
            }
            val tabListener = CoveringTabListener(fragment)
            pageIndicator.listeners.add(tabListener)
            viewPager.registerOnPageChangeCallback(CoveringPageChangeCallback(fragment))
          }

          // The main covering list replaces the adapter's contents, while the extra items go
          // through addSubmitList. Both observers stop with the fragment's view lifecycle.
          fragment.viewModel.coveringItems.observe(fragment.viewLifecycleOwner, adapter::submitList)
          fragment.viewModel.extraCoveringItems.observe(fragment.viewLifecycleOwner) { adapter.addSubmitList(it) }

          fragment.lifecycleScope.launch(block = UnlockedContentJob(fragment, null))

          // Removes the overlay inflated in the visible branch, if it is present, by looking up
          // its lockRoot id inside contentRoot.
          fragment.binding
            ?.contentRoot
            ?.findViewById<ConstraintLayout>(R.id.lockRoot)
            ?.let { lockLayout -> fragment.binding?.contentRoot?.removeView(lockLayout) }
        }
      }
    }
  }

  override fun invoke(p1: Any?) {
    // Each branch casts the argument to the type its mode expects, so a mismatched argument throws
    // ClassCastException.
    when (mode) {
      0 -> { p1 as ExpertParcel
        openExpertDetail(p1) }
      1 -> { p1 as BestCoveringItem

        val analytics = fragment.analytics
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.BUTTON)
        builder.setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
        builder.setElement(GaElementEnum.BEST_ANALYST_FOLLOW)
        builder.action = "click"
        sendEvent(analytics, builder.build())
        (fragment.analytics as AnalyticsReporter).logEvent(
          "analyst-forecast-tab-best-analyst",
          "follow-expert-sign"
        )

        val model = fragment.viewModel
        AppLogger.debug("onFollowExpertClicked " + p1.expertId + ", isFollowing = " + p1.isFollowing.value)
        // A follow state of null does nothing. Otherwise the job gets the inverse: an item with
        // isFollowing true sends follow = false.
        val isFollowing = p1.isFollowing.value as Boolean?
        if (isFollowing != null) {
          val follow = !isFollowing
          model.viewModelScope.launch(block = FollowExpertJob(p1, model, follow, null))
        }
      }
      // Modes 2 and 3 share this entry; onLockStateChanged then branches on the mode again.
      2 -> { p1 as Boolean
        onLockStateChanged(isVisible = p1) }
      3 -> { p1 as Boolean
        onLockStateChanged(isVisible = p1) }
      else -> { p1 as ExpertParcel?
        openExpertDetail(p1) }
    }
  }

}
