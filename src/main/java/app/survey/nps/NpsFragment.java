/*
 * Builds the NPS question screen. The left and right texts come from the SURVEY_POINT argument,
 * and eleven score buttons, 0 to 10, are inflated into the scores row. Tapping a button sends the
 * controller a SurveyAnswer whose content is that score as text. applyTheme later recolours the
 * children of that row.
 */
package app.survey.nps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import app.survey.flow.BaseSubmitFragment;
import app.survey.flow.ThrottledClickListener;

/** The 0 to 10 scale of an NPS point; a tap answers with its score. */
public class NpsFragment extends BaseSubmitFragment {
    public LinearLayout scores;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit_nps, container, false);
        scores = view.findViewById(R.id.talsano_nps_scores);
        // The arguments must carry this point; without it the text lookups below throw.
        SurveyNpsSurveyPoint point = getArguments().getParcelable("SURVEY_POINT");
        ((TextView) view.findViewById(R.id.talsano_nps_left_text)).setText(point.leftText);
        ((TextView) view.findViewById(R.id.talsano_nps_right_text)).setText(point.rightText);
        for (int score = 0; score <= 10; score++) {
            // Passing the row as parent with attachToRoot false gives the button the row's layout
            // params, and addView below attaches it. The item layout's root must be a TextView for
            // this cast.
            TextView button = (TextView) inflater.inflate(R.layout.item_nps_score, scores, false);
            button.setText(String.valueOf(score));
            // Copied on each pass because score changes, so the button for 7 answers "7" rather
            // than the loop's last value.
            final String content = String.valueOf(score);
            button.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick() {
                    SurveyAnswer answer = new SurveyAnswer();
                    answer.content = content;
                    controller.onAnswer(answer);
                }
            });
            scores.addView(button);
        }
        return view;
    }

    @Override
    public final void applyTheme(ThemeColorScheme theme) {
        // Needs onCreateView to have run first so that scores is set; each child is cast, so the
        // row must hold only TextViews.
        for (int i = 0; i < scores.getChildCount(); i++) {
            TextView button = (TextView) scores.getChildAt(i);
            button.setTextColor(theme.textSecondary);
            button.setBackgroundColor(theme.backgroundSecondary);
        }
    }
}
