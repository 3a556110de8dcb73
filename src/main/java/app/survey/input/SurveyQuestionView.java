/*
 * Lays out one survey text field inside a vertical LinearLayout from an inflated layout. Focus
 * changes on the input drive updateFocusState. That method paints the label and the underline in
 * accentColor while the input is focused and in textColor otherwise, and getText reads the current
 * answer.
 */
package app.survey.input;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmebex.android.R;

/** One text field of a survey form: its label, the input and an underline in the focus or error colour. */
public final class SurveyQuestionView extends LinearLayout {
    public final TextView labelView;
    public final EditText inputView;
    public final View underline;
    /**
     * Both start at 0, a fully transparent colour int, until a caller sets them.
     */
    public int accentColor;
    public int textColor;
    public int errorColor = Color.RED;

    public SurveyQuestionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated views its children, so the lookups below find
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_survey_question, this, true);
        labelView = findViewById(R.id.talsano_field_label);
        inputView = findViewById(R.id.talsano_field_input);
        underline = findViewById(R.id.talsano_field_underline);
        // Nothing calls updateFocusState here, so label and underline keep their inflated colours
        // until the first focus change.
        inputView.setOnFocusChangeListener((v, hasFocus) -> updateFocusState(hasFocus));
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    public void setInputType(int type) {
        inputView.setInputType(type);
    }

    public String getText() {
        return inputView.getText().toString();
    }

    public void updateFocusState(boolean focused) {
        underline.setBackgroundColor(focused ? accentColor : textColor);
        labelView.setTextColor(focused ? accentColor : textColor);
    }
}
