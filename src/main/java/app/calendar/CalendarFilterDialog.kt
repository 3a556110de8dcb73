/*
 * Shows the filter editor for one calendar tab as a bottom sheet, working on filter state held by
 * the parent fragment's view model. onCreateView picks the tab from the arguments, stores that
 * tab's selected filter in calendarState, and renders FilterBottomDialog over it in Compose. A
 * custom-period date click starts the date-picking flow in this sheet's lifecycleScope. Dismissing
 * the sheet calls clear on the stored filter state.
 */
package app.calendar

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.CustomPeriodFilterUiModel
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.CalendarViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import filters2.FilterBottomDialog
import filters2.SortableColumns
import app.theme.AppTheme
import kotlinx.coroutines.launch

class CalendarFilterDialog : BaseDialogFragment(), CalendarFilterDialogCallbacks {
    // shares the view model of the parent fragment
    private val viewModel: CalendarViewModel by viewModels({ requireParentFragment() })
    private var calendarState: SortableColumns? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val target = arguments?.let {
            // On Tiramisu and above the typed getSerializable is used; older versions use the
            // untyped call with as?, so a value of another type yields null. A missing bundle or
            // value falls back to ECONOMIC.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(KEY_DIALOG_TAB_KEY, CalendarList::class.java)
            else it.getSerializable(KEY_DIALOG_TAB_KEY) as? CalendarList
        } ?: CalendarList.ECONOMIC


        // Assigned before the ComposeView is built, so the !! reads inside the content lambdas
        // find it set.
        calendarState = viewModel.getOrCreateViewModel(target).selected


        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The second argument dismisses the sheet only when the state reports no
                    // filter; the third renders a custom-period row only when the state is a
                    // CustomPeriodFilterUiModel.
                    FilterBottomDialog(
                        calendarState!!,
                        { if (!calendarState!!.hasFilter) dismiss() },
                        { (calendarState as? CustomPeriodFilterUiModel)?.let { CustomPeriodItem(it, this@CalendarFilterDialog) } }
                    )
                }
            }
        }
    }

    /** The custom-period row's "set date" link: the range is picked in this sheet's scope. */
    override fun onCustomDateClicked(model: CustomPeriodFilterUiModel) {
        // The picker flow suspends, so it needs a coroutine; lifecycleScope cancels it if the
        // sheet is destroyed mid-pick.
        lifecycleScope.launch { loadCustomPeriod(model) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, while the state reference is still held.
        calendarState?.clear()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Bundle key read in onCreateView for the target tab.
         */
        const val KEY_DIALOG_TAB_KEY = "dialog_tab_key"
    }
}
