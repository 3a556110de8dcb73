/*
 * Edits one of three dividends-calendar filters held in the injected FilterCache, with the filter
 * chosen by the FilterType stored in the arguments by newInstance. onCreateView inflates the
 * matching data-binding layout and seeds it from the cache. onDismiss casts the binding back to
 * that same class and writes the bound value into the cache, so market and market-cap edits reach
 * the cache only on dismiss. For the period filter, the close button runs a coroutine that shows
 * two date pickers in turn through selectDate, suspending on each one, and writes the chosen range
 * straight into the cache.
 */
package com.welmebex.android.ui.calendar.dividends

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.repositories.FilterCache
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.welmebex.android.R
import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.databinding.GlobalCountryFilterDialogBinding
import databinding.GlobalCustomPeriodFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import dates.DateConverter
import dialogs.BaseFilterDialog
import dialogs.ContinuationCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.time.LocalDate
import javax.inject.Inject

class DividendsCalendarFilterDialog : BaseFilterDialog() {

    /**
     * Each type pairs one layout with one FilterCache field, in both onCreateView and onDismiss.
     */
    enum class FilterType {
        MARKET, PERIOD, MARKET_CAP
    }

    @Inject
    lateinit var filterCache: FilterCache

    private var binding: ViewDataBinding? = null

    /**
     * Reads the key written by newInstance; a dialog built any other way fails here on first
     * access.
     */
    private val filterType by lazy {
        requireArguments().getSerializable("dividends_calendar_filter_type") as FilterType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Held as ViewDataBinding because the concrete class depends on filterType; onDismiss
        // relies on the same type-to-class pairing when it casts.
        binding = when (filterType) {
            FilterType.MARKET -> GlobalCountryFilterDialogBinding.inflate(inflater, container, false).apply {
                countryFilter = filterCache.countryFilter.get()
            }
            FilterType.PERIOD -> GlobalCustomPeriodFilterDialogBinding.inflate(inflater, container, false).apply {
                // Selection defaults to 2; index 3 of the list holds the custom period
                selection = filterCache.customPeriod.selection.value ?: 2
                customPeriod =
                    filterCache.customPeriod.list[3] as? CalendarCustomPeriods.CUSTOM
                // Either range button moves the selection to the custom entry at index 3 without
                // changing its dates.
                rangeStartButton.setOnClickListener {
                    selection = 3
                }
                rangeEndButton.setOnClickListener {
                    selection = 3
                }
                // Cancel and apply both just dismiss, and onDismiss stores the current selection
                // in either case, so cancel does not revert it.
                rangeCancel.setOnClickListener {
                    dismiss()
                }
                rangeApply.setOnClickListener {
                    dismiss()
                }
                closeButton.setOnClickListener {
                    // Captured before launch so the start picker opens on the period shown when
                    // the button was tapped, or on today if there is none.
                    val currentPeriod = customPeriod
                    viewLifecycleOwner.lifecycleScope.launch {
                        val startDate = currentPeriod?.rangeStart ?: LocalDate.now()

                        val startEpochDayMs = DateConverter.epochDayToMillis(startDate.toEpochDay())

                        val start = selectDate(startEpochDayMs, requireContext().getString(R.string.range_start), false)
                        // The end picker opens on the chosen start and is limited by the
                        // validators built for isEnd.
                        val end = selectDate(start, requireContext().getString(R.string.range_end), true)
                        (filterCache.customPeriod.list[3] as CalendarCustomPeriods.CUSTOM).apply {
                            rangeStart = DateConverter.millisToLocalDate(start)
                            rangeEnd = DateConverter.millisToLocalDate(end)
                        }
                        (filterCache.customPeriod.list[3] as CalendarCustomPeriods.CUSTOM).let {
                            customPeriod = it
                        }


                        // The selection reaches the cache here only if the custom entry is already
                        // selected; otherwise it is stored only by onDismiss.
                        if (selection == 3) {
                            filterCache.customPeriod.selection.value = 3
                        }
                    }
                }
            }
            FilterType.MARKET_CAP -> GlobalMarketCapFilterDialogBinding.inflate(inflater, container, false).apply {
                marketCapFilter = filterCache.marketCapFilter.get()
            }
        }

        // Lets LiveData-backed binding expressions observe the view lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.MARKET -> {
                val selection = (binding as GlobalCountryFilterDialogBinding).countryFilter
                filterCache.countryFilter.set(selection)
            }
            FilterType.MARKET_CAP -> {
                val selection = (binding as GlobalMarketCapFilterDialogBinding).marketCapFilter
                filterCache.marketCapFilter.set(selection)
            }
            FilterType.PERIOD -> {
                val dialogBinding = binding as GlobalCustomPeriodFilterDialogBinding
                // Only the index is stored here; custom dates were already written into the cache
                // list by the close-button flow.
                filterCache.customPeriod.selection.value = dialogBinding.selection
            }
        }
        super.onDismiss(dialog)
    }

    private class DateSelectionListener(private val callback: ContinuationCallback) :
        MaterialPickerOnPositiveButtonClickListener<Any?> {
        override fun onPositiveButtonClick(selection: Any?) {
            callback.invoke(selection)
        }
    }

    /**
     * Resumes only through the positive-button callback; if a picker is closed another way, the
     * coroutine stays suspended until the view's lifecycleScope cancels it.
     */
    private suspend fun selectDate(start: Long, title: String, isEnd: Boolean) =
        suspendCancellableCoroutine<Long> { cont ->

            // Latest selectable end date: 7 days after the start date
            val latestEnd = DateConverter.epochDayToMillis(start / 86_400_000 + 7)

            // Integer division turns start milliseconds into an epoch day, so a start on day 19000
            // gives latestEnd at the start of day 19007; the end date must fall between start and
            // latestEnd.
            val listValidator: List<CalendarConstraints.DateValidator> = when (isEnd) {
                true -> arrayListOf(DateValidatorPointForward.from(start), DateValidatorPointBackward.before(latestEnd))
                false -> ArrayList()
            }
            // For the start picker the list is empty, so the composite places no limit on the
            // date.
            val validator = CompositeDateValidator.allOf(listValidator)

            val picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(start)
                .setTitleText(title)
                .setTheme(R.style.DateRangePicker)
                .setCalendarConstraints(CalendarConstraints.Builder().setValidator(validator).build())
                .build()

            picker.addOnPositiveButtonClickListener(DateSelectionListener(ContinuationCallback(cont)))
            picker.show(parentFragmentManager, "EarningsCalendarPeriodCalendar")
        }


    companion object {
        /**
         * Stores the type under the key that filterType reads.
         */
        fun newInstance(type: FilterType): DividendsCalendarFilterDialog {
            return DividendsCalendarFilterDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("dividends_calendar_filter_type", type)
                }
            }
        }
    }
}
