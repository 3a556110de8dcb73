/*
 * Base for submit screens: once the activity is created, it reads the current survey from the host
 * SurveyActivity's controller and hands that survey's theme, or null when there is none, to the
 * subclass.
 */
package app.survey.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.ThemeColorScheme;

public abstract class BaseSubmitFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        var activity = (SurveyActivity) this.requireActivity();
        var survey = activity.surveyController.currentSurvey;
        applyTheme(survey != null ? survey.theme : null);
    }

    public abstract void applyTheme(ThemeColorScheme theme);

    /**
     * SubmitClickListener calls onAnswer(null) on this handler, so it must be set before the
     * submit button is clicked.
     */
    public SurveyPointHandler controller;
}
