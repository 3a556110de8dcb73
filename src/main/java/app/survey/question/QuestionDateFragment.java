/*
 * A survey question whose answer is a single date picked in a DatePickerDialog. onCreateView binds
 * the card and text views that onActivityCreated and applyTheme then use; onActivityCreated
 * restores any saved date, builds the dialog and shows the date, and onSaveInstanceState writes
 * both back. isDismissible blocks leaving until a date is set, and getItems returns it as one
 * yyyy-MM-dd answer.
 */
package app.survey.question;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.survey.flow.BaseSurveyFragment;
import app.survey.ui.CtaActionTask;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuestionDateFragment extends BaseSurveyFragment {

    public static final int DEFAULT_FLAGS = 0;

    public CardView pickDateCard;
    public TextView dateText;

    public DatePickerDialog datePicker;
    public Date selectedDate = null;
    public DateSelectionListener dateListener = null;

    @Override
    public final void applyTheme(ThemeColorScheme theme) {
        pickDateCard.setCardBackgroundColor(theme.backgroundSecondary);
        dateText.setBackgroundColor(theme.backgroundSecondary);
        dateText.setTextColor(theme.textSecondary);
    }

    @Override
    public final List<SurveyAnswer> getItems() {
        // Locale.US keeps the digits in this fixed format independent of the device locale.
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        // format needs a non-null date; isDismissible returns false while selectedDate is null.
        surveyAnswer.content = apiDateFormat.format(selectedDate);
        return Collections.singletonList(surveyAnswer);
    }

    @Override
    public final boolean isDismissible() {
        if (selectedDate == null) {
            Context context = requireContext();
            String message = getString(R.string.talsano_error_select_date_option);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            // Returning false keeps the question open after the toast asks for a date.
            return false;
        } else {
            return true;
        }
    }

    public final void showDate(final Date date) {
        // A null date is ignored, leaving any earlier selection and text unchanged.
        if (date == null) {
            return;
        }
        selectedDate = date;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar months start at 0, so March reads as 2 and is shown as 3.
        dateText.setText(getString(R.string.talsano_question_date_full_format,
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.YEAR)));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pickDateCard.setOnClickListener(new CtaActionTask(this, 1));
        dateListener = new DateSelectionListener(this);
        // This local shadows the field until showDate copies a restored date into it.
        Date selectedDate = null;
        Bundle internalState = null;

        if (savedInstanceState != null) {
            selectedDate = (Date) savedInstanceState.getSerializable("SELECTED_DATE");
            internalState = savedInstanceState.getBundle("QuestionDateFragment.internal_state");
        }

        Calendar cal = Calendar.getInstance();
        // Without a saved date the dialog opens on the current day.
        if (selectedDate != null) {
            cal.setTime(selectedDate);
        }

        datePicker = new DatePickerDialog(getContext(),
                R.style.Widget_Talsano_CalendarDialog,
                dateListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        showDate(selectedDate);

        // Restoring after construction lets the dialog's saved state override the initial date
        // passed to it.
        if (internalState != null) {
            datePicker.onRestoreInstanceState(internalState);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_content_date, container, false);

        pickDateCard = rootView.findViewById(R.id.talsano_pick_date);
        dateText = rootView.findViewById(R.id.talsano_date);

        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_DATE", selectedDate);
        // datePicker is built in onActivityCreated, so it must exist before state is saved.
        outState.putBundle("QuestionDateFragment.internal_state", datePicker.onSaveInstanceState());
        super.onSaveInstanceState(outState);
    }
}
