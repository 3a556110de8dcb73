/*
 * Edits one of three earnings calendar filters, chosen by a FilterType passed in the fragment
 * arguments. onCreateView inflates the matching binding and seeds it from the shared FilterCache,
 * and onDismiss writes the binding's current value back to the same cache, so each dismissal
 * commits what is on screen. For the period filter, a date-range button runs two suspended
 * Material date pickers in sequence and stores their dates in the custom period held by the cache.
 * filterCache must be assigned before the view is created.
 */
package com.welmebex.android.ui.calendar.earnings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.b
import com.welmebex.android.repositories.FilterCache
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.welmebex.android.R
import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.ui.ApplyClickListener
import com.welmebex.android.ui.StartDateClickListener
import com.welmebex.android.databinding.GlobalCountryFilterDialogBinding
import databinding.GlobalCustomPeriodFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import dialogs.BaseFilterDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.time.LocalDate
import kotlin.coroutines.resume
import listeners.DialogDismissListener
import util.DateConverter

class EarningsCalendarFilterDialog : BaseFilterDialog() {

    companion object {
        /**
         * Stores the type under the same key that the lazy filterType reads; a dialog built
         * without these arguments fails in requireArguments when filterType is first used.
         */
        fun newInstance(type: FilterType): EarningsCalendarFilterDialog {
            val bundle = Bundle().apply {
                putSerializable("earnings_calendar_filter_type", type)
            }
            return EarningsCalendarFilterDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Read when the view is created and written on dismissal; touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterCache: FilterCache

    private val filterType: FilterType by lazy {
        requireArguments().getSerializable("earnings_calendar_filter_type") as FilterType
    }

    /**
     * Kept as the common binding type so one field serves all three layouts; onDismiss casts it
     * back to the type chosen by filterType.
     */
    private var dataBinding: ViewDataBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = when (filterType) {
            FilterType.MARKET -> {
                GlobalCountryFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.countryFilter.get())
                }
            }
            FilterType.PERIOD -> {
                GlobalCustomPeriodFilterDialogBinding.inflate(inflater, container, false).apply {
                    // When the cache has no selected period yet, the dialog opens with 2 selected.
                    selectedPeriod = filterCache.periodFilter.selectedPeriod.value ?: 2

                    // index 3 holds the custom period
                    setCustomPeriod(filterCache.periodFilter.periods[3] as? CalendarCustomPeriods.CUSTOM)

                    applyButton.setOnClickListener(
                        ApplyClickListener(2, this, this@EarningsCalendarFilterDialog)
                    )
                    cancelButton.setOnClickListener(
                        DialogDismissListener(2, this, this@EarningsCalendarFilterDialog)
                    )
                    periodButton.setOnClickListener(b(3, this, this@EarningsCalendarFilterDialog))
                    startDateButton.setOnClickListener(
                        StartDateClickListener(3, this, this@EarningsCalendarFilterDialog)
                    )
                    dateRangeButton.setOnClickListener {
                        // Captured before launching so the first picker starts from the custom
                        // start date shown when the button was pressed, or today if there is none.
                        val custom = customPeriod
                        lifecycleScope.launch {
                            val start = custom?.startDate ?: LocalDate.now()
                            var s = DateConverter.epochDayToMillis(start.toEpochDay())

                            // The first picker is unconstrained; its result replaces s, which then
                            // becomes both the initial selection and the lower bound of the second
                            // picker.
                            s = pickDate(s, requireContext().getString(R.string.range_start), false)
                            val end = pickDate(s, requireContext().getString(R.string.range_end), true)

                            (filterCache.periodFilter.periods[3] as CalendarCustomPeriods.CUSTOM).startDate =
                                DateConverter.millisToLocalDate(s)
                            (filterCache.periodFilter.periods[3] as CalendarCustomPeriods.CUSTOM).endDate =
                                DateConverter.millisToLocalDate(end)

                            // Both dates are written into the cached custom period first, then the
                            // binding is refreshed from it.
                            val newCustom = filterCache.periodFilter.periods[3] as CalendarCustomPeriods.CUSTOM
                            setCustomPeriod(newCustom)

                            // The cache's selection is updated at once only when the custom entry
                            // is already the selected one; otherwise the choice waits for
                            // dismissal.
                            if (selectedPeriod == 3) {
                                filterCache.periodFilter.selectedPeriod.value = 3
                            }
                        }
                    }
                }
            }
            FilterType.MARKET_CAP -> {
                GlobalMarketCapFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.marketCapFilter.get())
                }
            }
        }
        // Lets the layout's data bindings observe LiveData against the view lifecycle rather than
        // the fragment's.
        dataBinding?.lifecycleOwner = viewLifecycleOwner
        return dataBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held by the fragment.
        dataBinding = null
    }

    /**
     * For every type, the binding's value is pushed back into the cache before the base class
     * handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.MARKET -> {
                val binding = dataBinding as GlobalCountryFilterDialogBinding
                filterCache.countryFilter.set(binding.filter)
            }
            FilterType.PERIOD -> {
                val binding = dataBinding as GlobalCustomPeriodFilterDialogBinding
                filterCache.periodFilter.selectedPeriod.value = binding.selectedPeriod
            }
            FilterType.MARKET_CAP -> {
                val binding = dataBinding as GlobalMarketCapFilterDialogBinding
                filterCache.marketCapFilter.set(binding.filter)
            }
        }
        super.onDismiss(dialog)
    }

    private suspend fun pickDate(
        s: Long,
        title: String,
        constrain: Boolean
    ) = suspendCancellableCoroutine<Long> { continuation ->

        // millis to epoch day, one week later, back to millis
        val weekStart = DateConverter.epochDayToMillis(s / 86400000 + 7)

        // For the end picker, dates from s up to one week later are allowed; e.g. s at epoch day
        // 19000 gives weekStart at day 19007, the bound passed to the backward validator.
        val ll = ArrayList<CalendarConstraints.DateValidator>()
        if (constrain) {
            ll.add(DateValidatorPointForward.from(s))
            ll.add(DateValidatorPointBackward.before(weekStart))
        }
        // With constrain false the list is empty, and allOf then accepts every date.
        val limit = CompositeDateValidator.allOf(ll)

        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(s)
            .setTitleText(title)
            .setTheme(R.style.DateRangePicker)
            .setCalendarConstraints(
                CalendarConstraints.Builder().setValidator(limit).build()).build()

        // The continuation resumes only on a positive click; closing the picker any other way
        // leaves the coroutine suspended until lifecycleScope cancels it.
        val cb = DatePickerCallback {
            continuation.resume(it)
        }
        picker.addOnPositiveButtonClickListener(cb)
        // Each picker is shown through the parent fragment manager under the same tag.
        picker.show(parentFragmentManager, "EarningsCalendarPeriodCalendar")
    }

    enum class FilterType {
        MARKET, PERIOD, MARKET_CAP
    }

    /**
     * Adapts a plain lambda to the picker's listener interface, passing the selected UTC
     * millisecond value through unchanged.
     */
    private class DatePickerCallback(private val callback: (Long) -> Unit) :
        MaterialPickerOnPositiveButtonClickListener<Long> {
        override fun onPositiveButtonClick(selection: Long) {
            callback(selection)
        }
    }

}
