/*
 * Survey page that renders a form, with one input view per text field, a checkbox for a
 * confirmation field, and a text block for a security info field. onCreateView finds the
 * container. applyTheme must then run before onActivityCreated, which reads theme colors while it
 * builds the views. isDismissible checks that the form is complete, and getItems reads the
 * answers. Input views are matched to fields by counting only fields that are neither confirmation
 * nor security info. The checkbox is appended after all of them, so it never shifts those
 * positions.
 */
package app.survey2;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyFormField;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import java.util.ArrayList;
import java.util.List;

import app.survey.flow.BaseSurveyFragment;

import app.talsano.theme.CheckboxStyleDrawable;

import app.survey.input.SurveyQuestionView;

public class SurveyFormFragment extends BaseSurveyFragment {

    /**
     * Set in onCreateView. It holds one SurveyQuestionView per text field in field order, followed
     * by the checkbox if there is one.
     */
    public LinearLayout formContainer;
    /**
     * If several confirmation fields exist, each overwrites this, so only the last checkbox is
     * added and checked. It stays null when there are none.
     */
    public AppCompatCheckBox confirmationCheckBox;
    /**
     * Loaded from the "SURVEY_POINT" argument. getItems and isDismissible read it without a null
     * check.
     */
    public SurveyFormSurveyPoint surveyPoint;
    /**
     * Null until applyTheme runs; onActivityCreated reads its colors without a check.
     */
    public ThemeColorScheme theme;

    @Override
    public final void applyTheme(ThemeColorScheme theme) {
        // getView must already return the inflated view, so this can only run after onCreateView.
        CardView card = getView().findViewById(R.id.talsano_form_card);
        card.setCardBackgroundColor(theme.backgroundSecondary);
        this.theme = theme;
    }

    /**
     * Walks the fields in order and reads each text field from the container child in the same
     * position among text fields. Confirmation and security info produce no answer. A null child is skipped instead of
     * failing.
     */
    @Override
    public final List<SurveyAnswer> getItems() {
        List<SurveyAnswer> answers = new ArrayList<>();
        int viewIndex = 0;

        // viewIndex moves forward only for text fields. For fields first_name, confirmation,
        // email, first_name reads child 0 and email reads child 1. The checkbox at child 2 is
        // never read here.
        for (int i = 0; i < surveyPoint.answers.size(); i++) {
            SurveyFormField field = surveyPoint.answers.get(i);

            switch (field.getFieldType()) {
                case "confirmation":
                case "security_info":
                    break;
                default:
                    // A null child occurs when fewer views than text fields exist, for example
                    // before onActivityCreated has added them.
                    SurveyQuestionView fieldView = (SurveyQuestionView) formContainer.getChildAt(viewIndex++);
                    if (fieldView != null) {
                        SurveyAnswer answer = new SurveyAnswer();
                        // answerType is the field's type string, so two fields of the same type
                        // give answers with the same type.
                        answer.answerType = field.getFieldType();
                        answer.content = fieldView.getText();
                        answers.add(answer);
                    }
                    break;
            }
        }
        return answers;
    }

    @Override
    public final boolean isDismissible() {
        // Checks fields in order and stops at the first failure. Only that field is marked with
        // error colors, and a toast is shown.
        int viewIndex = 0;
        for (int i = 0; i < surveyPoint.answers.size(); i++) {
            SurveyFormField field = surveyPoint.answers.get(i);

            switch (field.getFieldType()) {
                case "confirmation":
                    // Set by onActivityCreated whenever a confirmation field is present.
                    CheckBox checkBox = confirmationCheckBox;
                    if (!checkBox.isChecked()) {
                        Toast.makeText(requireContext(), getString(R.string.talsano_error_form_check_confirmation), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case "security_info":
                    break;
                default:
                    SurveyQuestionView fieldView = (SurveyQuestionView) formContainer.getChildAt(viewIndex++);
                    // Focus styling is reset first, so the error colors set below are the last
                    // ones applied.
                    fieldView.updateFocusState(false);
                    // A field that is not required passes even when empty.
                    if (field.required && fieldView.getText().isEmpty()) {
                        fieldView.underline.setBackgroundColor(fieldView.errorColor);
                        fieldView.labelView.setTextColor(fieldView.errorColor);
                        Toast.makeText(requireContext(), getString(R.string.talsano_error_form_fill_require_fields), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, surveyPoint keeps whatever value it already had, which is null on a
        // new fragment.
        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }
        if (surveyPoint != null) {
            for (int i = 0; i < surveyPoint.answers.size(); i++) {
                SurveyFormField field = surveyPoint.answers.get(i);

                // A switch on a String throws NullPointerException if getFieldType returns null.
                switch (field.getFieldType()) {
                    case "confirmation":
                        AppCompatCheckBox checkBox = new AppCompatCheckBox(requireContext());
                        checkBox.setTextColor(theme.textSecondary);
                        checkBox.setButtonDrawable(new CheckboxStyleDrawable(requireContext(), theme, 0));
                        checkBox.setText(field.label);
                        checkBox.setPadding(getResources().getDimensionPixelSize(R.dimen.talsano_question_item_horizontal_padding), 0, 0, 0);
                        confirmationCheckBox = checkBox;
                        break;
                    case "security_info":
                        // There is only one security info view, so a later security_info field
                        // replaces the earlier text.
                        TextView securityInfo = getView().findViewById(R.id.talsano_security_info);
                        securityInfo.setText(field.label);
                        securityInfo.setTextColor(theme.textSecondary);
                        securityInfo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        SurveyQuestionView fieldView = new SurveyQuestionView(getContext());
                        fieldView.setTag(fieldView);
                        // Required fields get " *" added to the label; for example, a required
                        // "Email" shows "Email *", while the hint stays "Email".
                        fieldView.setLabel(new StringBuilder(field.label).append(field.required ? " *" : "").toString());
                        fieldView.setHint(field.label);
                        // Picks the keyboard type from the field type; any type not listed gets
                        // plain text input.
                        switch (field.getFieldType()) {
                            case "phone":
                                fieldView.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                            case "email":
                                fieldView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                break;
                            case "first_name":
                            case "last_name":
                                fieldView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                                break;
                            case "website":
                                fieldView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                                break;
                            default:
                                fieldView.setInputType(InputType.TYPE_CLASS_TEXT);
                                break;
                        }
                        fieldView.accentColor = theme.accent;
                        fieldView.textColor = theme.textSecondary;
                        fieldView.inputView.setTextColor(theme.textSecondary);
                        // Applies the accent and text colors set just above, based on whether the
                        // input currently has focus.
                        fieldView.updateFocusState(fieldView.inputView.isFocused());

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.talsano_space_md);
                        formContainer.addView(fieldView, layoutParams);
                }
            }
            // The confirmation checkbox always goes below all other fields.
            if (confirmationCheckBox != null) {
                formContainer.addView(confirmationCheckBox);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_content_form, container, false);

        formContainer = view.findViewById(R.id.talsano_form_container);

        return view;
    }
}
