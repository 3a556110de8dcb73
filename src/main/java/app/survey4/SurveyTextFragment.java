/*
 * Shows a survey question answered by free text. onCreateView inflates the layout and caches the
 * input and its container, applyTheme recolors them, and getItems wraps the typed text as one
 * answer. applyTheme and getItems both dereference fields set in onCreateView, so they must run
 * after the view is created.
 */
package app.survey4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import java.util.Collections;
import java.util.List;

import app.survey.flow.BaseSurveyFragment;
import app.talsano.theme.InputUnderlineDrawable;

public class SurveyTextFragment extends BaseSurveyFragment {
    public EditText answerInput;
    public View inputContainer;

    @Override
    public final void applyTheme(ThemeColorScheme themeColorScheme) {
        this.answerInput.setBackground(new InputUnderlineDrawable(requireContext(), themeColorScheme));
        this.answerInput.setTextColor(themeColorScheme.textSecondary);
        ((CardView) getView()).setCardBackgroundColor(themeColorScheme.backgroundSecondary);
        this.inputContainer.setBackgroundColor(themeColorScheme.backgroundSecondary);
    }

    @Override
    public final List<SurveyAnswer> getItems() {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.content = this.answerInput.getText().toString();
        // Always returns exactly one answer, even when nothing was typed, in which case content is
        // an empty string; the returned list is immutable.
        return Collections.singletonList(surveyAnswer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_content_text, viewGroup, false);
        this.answerInput = (EditText) inflate.findViewById(R.id.talsano_text_input);
        this.inputContainer = inflate.findViewById(R.id.talsano_text_input_container);
        return inflate;
    }
}
