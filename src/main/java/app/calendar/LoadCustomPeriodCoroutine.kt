/*
 * Asks the user for a custom date range with two Material date pickers, one after the other, and
 * stores the result in the filter model. Each picker is wrapped as a suspending call: a positive
 * click resumes with the chosen UTC milliseconds, a dismissal without a choice cancels the
 * coroutine, and cancellation dismisses a picker still on screen. The first picker is
 * unconstrained; the second is limited to dates from the chosen start to one week later. Only when
 * both choices are made are customPeriod and selectedPeriod updated.
 */
package app.calendar

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.welmebex.android.R
import com.welmebex.android.models.CalendarCustomPeriods
import com.welmebex.android.models.CustomPeriodFilterUiModel
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CalendarFilterDialog.loadCustomPeriod(model: CustomPeriodFilterUiModel) {
    suspend fun showDatePicker(timestamp: Long, title: String, range: Boolean): Long = suspendCancellableCoroutine { cont ->
        // the end date must lie between the start date and one week after it
        val latestDate = (timestamp / (24 * 60 * 60 * 1000) + 7) * 24 * 60 * 60 * 1000

        val constraintsBuilder = CalendarConstraints.Builder().apply {
            val validators: List<CalendarConstraints.DateValidator> = if (range) {
                // The end picker is bounded below by the start and above by latestDate.
                arrayListOf(DateValidatorPointForward.from(timestamp), DateValidatorPointBackward.before(latestDate))
            } else {
                arrayListOf()
            }
            // With the empty list used for the start picker, allOf finds no rejecting validator,
            // so every date is selectable.
            setValidator(CompositeDateValidator.allOf(validators))
        }

        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setCalendarConstraints(constraintsBuilder.build())
            setSelection(timestamp)
            setTitleText(title)
            setTheme(R.style.DateRangePicker)
        }
        val datePicker = builder.build()

        datePicker.addOnPositiveButtonClickListener {
            // After a positive click the dismiss listener also fires, but cont is no longer active
            // then, so it does not cancel.
            cont.resume(it)
        }
        datePicker.addOnDismissListener {
            if (cont.isActive) cont.cancel()
        }
        cont.invokeOnCancellation {
            // isAdded guards the case where the picker has already left the fragment manager.
            if (datePicker.isAdded) datePicker.dismissAllowingStateLoss()
        }
        // Shown through the manager that hosts this sheet.
        datePicker.show(parentFragmentManager, "CalendarFilterDialog")
    }

    // Throws ClassCastException unless the current custom period is CUSTOM. Epoch day times ms per
    // day gives UTC midnight, e.g. day 19000 becomes 1_641_600_000_000.
    val now = (model.customPeriod.value as CalendarCustomPeriods.CUSTOM).startingDate.toEpochDay() * 24 * 60 * 60 * 1000

    // If the user dismisses this picker, the coroutine is cancelled here and the end picker never
    // opens.
    val start = showDatePicker(now, requireContext().getString(R.string.range_start), false)
    // The end picker opens on the chosen start date.
    val end = showDatePicker(start, requireContext().getString(R.string.range_end), true)


    // Integer division turns picker milliseconds back into an epoch day, dropping any time of day.
    val epochStart = LocalDate.ofEpochDay(start / (24 * 60 * 60 * 1000))
    val epochEnd = LocalDate.ofEpochDay(end / (24 * 60 * 60 * 1000))

    val customRange = CalendarCustomPeriods.CUSTOM(epochStart, epochEnd)
    // The same CUSTOM instance is written to both fields, so the new range also becomes the
    // selected period.
    model.customPeriod.value = customRange
    model.selectedPeriod.value = customRange
}
