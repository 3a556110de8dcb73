/*
 * Runs either the date action or the back action of the edit screen, chosen by kind. Kind 0 opens
 * a Material date picker that allows days from a fixed earliest UTC moment up to today,
 * preselected with the view model's date or today. Any other kind pops the screen. A confirmed
 * pick goes through DatePickerCallback to EditResultHandler kind 0, which stores it back into the
 * view model as UTC.
 */
package app.jalviria.screen

import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.welmebex.android.R
import com.welmebex.android.ui.jalviria.edit.EditTransactionFragment
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class OpenDatePickerLambda(
    private val fragment: EditTransactionFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.run {
                val startDateConstraint: CalendarConstraints.DateValidator =
                    DateValidatorPointForward
                        .from(LocalDateTime.of(2017, 1, 1, 0, 0, 0).toEpochSecond(ZoneOffset.UTC) * 1000L)
                val endDateConstraint: CalendarConstraints.DateValidator =
                    DateValidatorPointBackward.now()
                val allConstraints: MutableList<CalendarConstraints.DateValidator> =
                    ArrayList(listOf(startDateConstraint, endDateConstraint))
                // allOf requires every validator to pass, so a day is enabled only when it lies
                // within both bounds.
                val dateValidators = CompositeDateValidator.allOf(
                    allConstraints
                )
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(dateValidators)
                val dateBounds: CalendarConstraints = constraintsBuilder
                    .build()

                val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.DateRangePicker)
                    .setTitleText(R.string.select_transaction_date)
                    .setSelection(
                        viewModel.date
                            .value
                            ?.toEpochSecond(ZoneOffset.UTC)
                            ?.times(1000L)
                            ?: MaterialDatePicker.todayInUtcMilliseconds()
                    )
                    .setCalendarConstraints(dateBounds)
                    .build()

                datePicker.addOnPositiveButtonClickListener(
                    DatePickerCallback(
                        handler = EditResultHandler(this, 0)
                    )
                )
                datePicker.show(parentFragmentManager, "EditTransactionDatePicker")
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
