/*
 * Shows the fragment for each new survey point in the survey activity. The point id, as text,
 * serves as the fragment tag. An existing fragment with that tag is reused; otherwise a new one
 * replaces the container's content with slide animations. In both cases the handler becomes the
 * fragment's presenter.
 */
package app.survey;

import androidx.fragment.app.FragmentActivity;

import com.talsano.surveys.SurveyActivity;
import com.welmebex.android.R;

import app.survey.flow.SurveyPointFragment;
import app.survey.flow.SurveyPointHandler;
import observable.ValueListener;

public final class SurveyPointListener implements ValueListener {
    public final SurveyActivity activity;

    public SurveyPointListener(SurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChanged(Object obj) {
        SurveyPointHandler handler = (SurveyPointHandler) obj;
        String tag = "" + handler.surveyPoint.getId();
        FragmentActivity fragmentActivity = this.activity;
        SurveyPointFragment fragment = (SurveyPointFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
        // A new fragment is created only when none is registered under the point id, so revisiting
        // a point keeps its fragment.
        if (fragment == null) {
            fragment = new SurveyPointFragment();
            fragmentActivity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.survey_point_container, fragment, tag)
                    .commit();
        }
        // Set right after commit, which only schedules the transaction, so the presenter is in
        // place before the fragment is attached.
        fragment.presenter = handler;
    }
}
