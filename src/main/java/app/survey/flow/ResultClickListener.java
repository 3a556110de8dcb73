/*
 * Throttled click action whose meaning depends on kind: kind 0 treats payload as a
 * SurveyController and closes it, and any other kind treats payload as an option key, looks up
 * that option's answer in the smiley fragment and submits it to that fragment's controller.
 */
package app.survey.flow;

import androidx.fragment.app.Fragment;

import app.survey3.SmileyFragment;
import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyAnswer;

/**
 * A click listener that either closes the survey or submits the answer chosen in a smiley fragment,
 * depending on its kind.
 */
public final class ResultClickListener extends ThrottledClickListener {

    public final Object payload;

    public final Fragment fragment;

    public ResultClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void onThrottledClick() {
        switch (kind) {
            case 0:
                // Passes false, unlike the error paths in SurveyController, which close with true.
                SurveyController controller = (SurveyController) payload;
                controller.close(false);
                break;
            default:
                // For any nonzero kind, fragment must be a SmileyFragment and payload a String key
                // of its answersByOption.
                SmileyFragment smileyFragment = (SmileyFragment) fragment;
                QuestionPointAnswer surveyAnswer = (QuestionPointAnswer) smileyFragment.answersByOption.get(
                        (String) payload);
                // Copies the chosen option's id and text into a new SurveyAnswer for the
                // controller.
                SurveyAnswer answer = new SurveyAnswer();
                answer.questionAnswerId = surveyAnswer.id;
                answer.content = surveyAnswer.possibleAnswer;
                smileyFragment.controller.onAnswer(answer);
                break;
        }
    }

    public final int kind;
}
