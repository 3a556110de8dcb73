/*
 * Turns the date chosen in a DatePickerDialog into a Date and hands it to the date question
 * fragment's showDate.
 */
package app.survey.question;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/** Shows the picked date on the date question. */
public final class DateSelectionListener implements DatePickerDialog.OnDateSetListener {
    public final QuestionDateFragment fragment;

    public DateSelectionListener(QuestionDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields, so the result is local midnight; DatePicker's month is
        // zero-based, as Calendar's is.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        fragment.showDate(calendar.getTime());
    }
}
