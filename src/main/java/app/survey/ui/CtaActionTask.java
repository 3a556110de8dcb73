/*
 * Handles a throttled click on one of two survey screens, picking its behaviour from the action
 * number. Action 0 reports a successful call-to-action answer through a SubmitCtaFragment's
 * controller. Then, if the survey point's parameters are a link answer, it opens the link with a
 * view intent after a delay, or shows a toast when no app can handle it. Any other action shows a
 * QuestionDateFragment's date picker.
 */
package app.survey.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.CtaLinkOpener;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.survey.flow.ThrottledClickListener;
import app.survey.question.QuestionDateFragment;

import com.talsano.surveys.entities.ButtonLinkCtaAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.welmebex.android.R;

public final class CtaActionTask extends ThrottledClickListener {
    public final int action;
    public final Fragment fragment;

    public CtaActionTask(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick() {
        Fragment fragment = this.fragment;
        // The fragment is cast per action, so action 0 with a QuestionDateFragment, or the
        // reverse, throws ClassCastException.
        switch (this.action) {
            case 0:
                SurveyAnswer surveyAnswer = new SurveyAnswer();
                surveyAnswer.ctaSuccess = true;
                SubmitCtaFragment submitCtaFragment = (SubmitCtaFragment) fragment;
                int defaultAction = SubmitCtaFragment.DEFAULT_ACTION;
                submitCtaFragment.controller.onAnswer(surveyAnswer);
                SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) submitCtaFragment.getArguments().getParcelable("cta_point");
                // The answer has already been reported at this point, so it counts as a success
                // even when no link is opened.
                if (surveyCtaSurveyPoint.ctaParams instanceof ButtonLinkCtaAnswer) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((ButtonLinkCtaAnswer) surveyCtaSurveyPoint.ctaParams).link));
                    if (intent.resolveActivity(submitCtaFragment.requireActivity().getPackageManager()) != null) {
                        // The delay is the animation duration plus 100 ms, so a 300 ms duration
                        // opens the link at 400 ms.
                        Context activity = submitCtaFragment.getActivity();
                        // Open the link once the fragment animation has finished
                        new Handler().postDelayed(new CtaLinkOpener(submitCtaFragment, activity, 17, intent), activity.getResources().getInteger(R.integer.talsano_fragment_anim_duration) + 100);
                        return;
                    } else {
                        Toast.makeText(submitCtaFragment.requireContext(), submitCtaFragment.getString(R.string.talsano_error_uri_app_missing), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            default:
                ((QuestionDateFragment) fragment).datePicker.show();
                return;
        }
    }
}
