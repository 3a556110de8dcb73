/*
 * Implements one two-argument callback class whose selector, fixed at construction, picks one of
 * thirteen branches. The branches schedule a conversions API retry, navigate, emit Compose
 * content, log analytics, open dialogs and run an annotation target check. Every branch casts p1,
 * p2 and captured to the types it expects, so pairing a selector with the wrong arguments throws
 * ClassCastException. Branches 3 and else return a computed value, and the rest return Unit.
 */
package capi

import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.fragment.app.clearFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import app.calendar.CalendarFilterDialog
import app.calendar.CustomPeriodItem
import kotlinx.coroutines.launch
import com.facebook.FacebookSdk
import app.notifications.manage.ChannelPickerClickListener
import app.lanvora.ExpertFollowUpdater
import app.portfolio2.PlanFeatureTracker
import app.ui.elements.ImageLoading
import app.util.AppUtils
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.billing.ui.PlansFragment
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.CustomPeriodFilterUiModel
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.ui.calendar.CalendarFragment
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.CalendarViewModel
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.welrario.ExpertListTab
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.ui.welvara.WelvaRaFragment
import renvovel.NavigateAction
import filters2.SortableColumns
import dornero.DorneRoFragment
import dornero.UpdateDorneRoJob
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import java.util.EnumSet
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper

// Shared two-argument callback: [selector] picks which callback body runs, [captured] is the value it closes over.
class DispatchFunction(
	val captured: Any,
	val selector: Int,
) : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val captured = captured
		when (selector) {
			0 -> {
				// p1 is only type-checked here. The response code may be null and is passed
				// through unchanged.
				p1 as String
				val responseCode = p2 as Int?
				captured as List<*>

				@Suppress("UNCHECKED_CAST")
				val task = ConversionsApiRetry(responseCode, captured as List<Map<String, *>>)
				try {
					// The retry runs on the SDK executor, not on the calling thread.
					FacebookSdk.getExecutor().execute(task)
				} catch (ex: Exception) {
					// failures to schedule the task are ignored
				}
				return Unit
			}
			1 -> {
				val title = p1 as String
				val url = p2 as String
				captured as PlansFragment

				// fails if the navigator has not been set yet
				captured.navigator
				// Navigation happens only while plansFragment is the current destination, so a
				// repeated tap after leaving it does nothing.
				val nav = captured.findNavController()
				val action = NavDirectionsFactory.openWebView(url, title)
				nav.doIfCurrentDestination(R.id.plansFragment) { it.navigate(action) }
				return Unit
			}
			2 -> {
				val composer = p1 as Composer
				val changed = (p2 as Number).toInt()
				// The branch skips only when the masked flags equal 2 and the composer reports
				// skipping. For example, changed = 2 with skipping true skips, while changed = 3
				// gives 3 and 0xb = 3 and recomposes.
				if ((changed and 0xb) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Start and end markers are guarded by the same check so they stay paired.
					if (isTraceInProgress()) {
						traceEventStart(
							1237657123,
							changed,
							-1,
							"com.welmebex.android.core_ui.elements.ExpertAvatar.<anonymous>.<anonymous> (Avatars.kt:111)",
						)
					}
					// The merged body of ExpertAvatar's loading slot: ImageLoading(modifier) run with this composer.
					val loading: @Composable () -> Unit = { ImageLoading(captured as Modifier) }
					@Suppress("UNCHECKED_CAST")
					(loading as (Composer, Int) -> Unit)(composer, 0)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				}
				return Unit
			}
			3 -> {
				p1 as Int
				p2 as Double?
				captured as Map.Entry<*, Double?>

				// With p2 = 1.5 and a value of 2.0 the result is 3.5. With p2 null the entry value
				// is returned as is, which may itself be null. With a null value the result is p2
				// + 0.0.
				return p2?.plus(captured.value ?: 0.0) ?: captured.value
			}
			4 -> {
				p1 as LazyListScope
				val filter = p2 as SortableColumns
				captured as CalendarFilterDialog

				// Any other filter type adds no item. The fixed key keeps the custom item's
				// identity stable across recompositions.
				if (filter is CustomPeriodFilterUiModel) {
					p1.item(
						key = "custom_period",
						content = { CustomPeriodItem(filter, captured) },
					)
				}
				return Unit
			}
			5 -> {
				val filter = p1 as SortableColumns
				val tab = p2 as CalendarList
				captured as CalendarFragment

				val viewModel = captured.viewModel
				val calendarViewModel = viewModel as CalendarViewModel
				// The selection is stored on the tab's view model before the dialog opens. The
				// dialog itself receives only the tab, under dialog_tab_key.
				calendarViewModel.getOrCreateViewModel(tab)
					.selected = filter
				val args = Bundle()
				val dialog = CalendarFilterDialog()
				args.putSerializable("dialog_tab_key", tab)
				dialog.arguments = args
				dialog.show(captured.childFragmentManager, null)
				return Unit
			}
			6 -> {
				val item = p1 as WelraRioItem
				val tab = p2 as ExpertListTab
				captured as WelraRioViewModel

				// The new state is the negation of the current one. The current value must be a
				// non-null Boolean, or the cast throws.
				val isFollowing = !(item.isFollowingState.value as Boolean)
				val tabViewModel = captured.getOrCreateTab(tab)
				val scope = captured.viewModelScope
				// The update runs in viewModelScope, so it is cancelled along with the view model.
				scope.launch { ExpertFollowUpdater(tabViewModel, item, isFollowing, captured).update() }
				return Unit
			}
			7 -> {
				val channel = p1 as NotificationChannelModel
				val titleResId = p2 as Int
				captured as ManageNotificationsFragment

				val picker = NumberPicker(captured.requireContext())
				// The picker offers 1 to 10 and wraps around. The channel's trigger value is
				// truncated to Int before it is shown.
				picker.minValue = 1
				picker.maxValue = 10
				picker.wrapSelectorWheel = true
				val triggerValue = channel.triggerValue.value
				picker.value = triggerValue.toInt()
				val builder = AlertDialog.Builder(captured.requireContext(), R.style.customDialog)
					.setTitle(titleResId)
					.setView(picker)
				// Only a positive button is set. Closing the dialog any other way leaves the
				// channel untouched by this code.
				builder.setPositiveButton(R.string.OK, ChannelPickerClickListener(picker, channel, captured))
					.show()
				return Unit
			}
			8 -> {
				val el = p1 as GaElementEnum
				val tab = p2 as PlanFeatureTab
				(captured as PlanFeatureTracker).trackPlanFeatureClick(el, tab)
				return Unit
			}
			9 -> {
				val tab = p1 as PlanFeatureTab
				val id = p2 as Int
				captured as RalsaRenFragment

				// Column 8 is only treated as unlocked when its own access flag is set as well
				if (id != 8 || captured.viewModel.settingsFlowTwo.value == true) {
					val value = captured.viewModel.settingsFlowOne.value
					val booleanValue = value
					if (booleanValue == true) return Unit
				}
				// Column 3 logs an extra smart score click event before the pro-label event that
				// every id reaching here logs.
				if (id == 3) {
					val analytics = captured.analytics
					val builder = AnalyticsEvent.builder()
					builder.setEvent(GaEventEnum.BUTTON)
					builder.setLocation(GaLocationEnum.STOCK_COMPARISON)
					builder.setElement(GaElementEnum.SMART_SCORE_COLUMN)
					builder.eventAction = "click"
					val event = builder.build()
					analytics.logEvent(event)
				}
				val analytics = captured.analytics
				analytics.logEvent("stock-comparison", "pro-label")
				// Passes ralsaRenFragment as the source destination and false as the second
				// argument.
				with(captured) { captured.navigateToPlanFeature(R.id.ralsaRenFragment, false, tab) }
				return Unit
			}
			10 -> {
				val requestKey = p1 as String
				val result = p2 as Bundle
				captured as DorneRoFragment

				// Results under any other request key are ignored.
				if (requestKey == "TriggerRefreshPortfolio") {
					val pfId = result.getInt("portfolio_id_key")
					android.util.Log.d(captured.TAG, "got refresh holdings result for portfolio $pfId")
					// A portfolio id of 0 triggers no refresh, and the result is then left
					// uncleared.
					if (pfId != 0) {
						val viewModel = captured.dorneRoViewModel
						val scope = viewModel.viewModelScope
						scope.launch { with(UpdateDorneRoJob(pfId, viewModel)) { go() } }
						// Clearing after launching stops the same result from being delivered
						// again.
						captured.clearFragmentResult("TriggerRefreshPortfolio")
					}
				}
				return Unit
			}
			11 -> {
				val ticker = p1 as String
				val stockTypeId = p2 as StockTypeId
				captured as WelvaRaFragment

				val frag = StockTabsAdapter.FragTypes.STOCK_ANALYSIS
				// The action always targets the stock analysis tab for the given ticker.
				val action = NavDirectionsFactory.openStockTabs(ticker, false, frag)
				val nav = captured.findNavController()
				// Navigation only happens while welvaRaFragment is the current destination. The
				// value 29 is passed to NavigateAction as it stands.
				nav.doIfCurrentDestination(R.id.welvaRaFragment, NavigateAction(action, 29))
				return Unit
			}
			else -> {
				p1 as EnumValue
				p2 as AnnotationQualifierApplicabilityType
				captured as AnnotationTypeQualifierResolver

				// Maps p2's Java target to a set of Kotlin targets, treating null as empty. It
				// returns true only if some target's name equals p1's enum entry name, so an empty
				// set always gives false.
				val value = p2.javaTarget
				val map = JavaAnnotationTargetMapper.INSTANCE
				val kotlinTarget: Set<KotlinTarget>? = map.mapJavaTargetArgumentByName(value)
				val list = kotlinTarget ?: emptySet()
				return list.map { it.name }.contains(p1.enumEntryName.asString())
			}
		}
	}
}
