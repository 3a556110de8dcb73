/*
 * Base for survey question screens: once its view exists it takes the activity's session store as
 * presenter and themes itself from the current survey, and it drops the presenter again when the
 * view is destroyed.
 */
package app.survey.flow;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.codec2.ObjectPool;
import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.ThemeColorScheme;

import java.util.List;

public abstract class BaseSurveyFragment extends Fragment {

    public List getItems() {
        // Null here stands for no item list, so callers must allow for it.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        var activity = (SurveyActivity) requireActivity();
        presenter = activity.sessionStore;
        var survey = activity.surveyController.currentSurvey;
        applyTheme(survey != null ? survey.theme : null);
    }

    public abstract void applyTheme(ThemeColorScheme theme);

    @Override
    public void onDestroyView() {
        // Cleared before calling super so the fragment keeps no reference to the store once its
        // view is gone.
        presenter = null;
        super.onDestroyView();
    }

    public boolean isDismissible() {
        return true;
    }

    public ObjectPool presenter;
}
