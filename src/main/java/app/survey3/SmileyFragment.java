/*
 * Shows a smiley-rating survey question and attaches a click listener to each smiley, carrying
 * that smiley's label. onCreateView inflates the layout and caches the five icons and the two side
 * labels. onActivityCreated runs after it: it reads the question from the SURVEY_POINT argument,
 * indexes its answers, hides the two extreme smileys when there are three options, sets the side
 * texts and attaches the listeners. applyTheme recolours the root view and both labels, so it
 * needs the view to exist already.
 */
package app.survey3;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.survey.flow.BaseSubmitFragment;
import app.survey.flow.ResultClickListener;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.SurveySmileSurveyPointSettings;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SmileyFragment extends BaseSubmitFragment {

    public ImageView extremelyUnsatisfiedIcon;
    public ImageView unsatisfiedIcon;
    public ImageView neutralIcon;
    public ImageView happyIcon;
    public ImageView extremelyHappyIcon;

    public TextView leftTextView;
    public TextView rightTextView;

    /**
     * Answers are keyed by their possibleAnswer text. A later answer with the same text replaces
     * the earlier one, so the map size counts distinct options rather than raw answers.
     */
    public HashMap<String, QuestionPointAnswer> answersByOption;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit_smiley, container, false);

        extremelyUnsatisfiedIcon = view.findViewById(R.id.talsano_smile_extremely_unsatisfied);
        unsatisfiedIcon = view.findViewById(R.id.talsano_smile_unsatisfied);
        neutralIcon = view.findViewById(R.id.talsano_smile_neutral);
        happyIcon = view.findViewById(R.id.talsano_smile_happy);
        extremelyHappyIcon = view.findViewById(R.id.talsano_smile_extremely_happy);

        leftTextView = view.findViewById(R.id.talsano_smiley_left_text);
        rightTextView = view.findViewById(R.id.talsano_smiley_right_text);

        return view;
    }

    @Override
    public final void applyTheme(ThemeColorScheme theme) {
        getView().setBackgroundColor(theme.backgroundSecondary);
        leftTextView.setTextColor(theme.textPrimary);
        rightTextView.setTextColor(theme.textPrimary);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments or a survey point the method returns early. In that case no smiley
        // gets a click listener and answersByOption stays null.
        if (getArguments() == null) {
            return;
        }

        SurveyQuestionSurveyPoint smilePoint = getArguments().getParcelable("SURVEY_POINT");

        if (smilePoint == null) {
            return;
        }

        answersByOption = new HashMap<>(smilePoint.answers.size());
        for (int i = 0; i < smilePoint.answers.size(); i++) {
            QuestionPointAnswer answer = smilePoint.answers.get(i);
            answersByOption.put(answer.possibleAnswer, answer);
        }

        // With only three answers the extreme smileys are hidden.
        if (answersByOption.size() == 3) {
            // For example, answers A, B, C leave only the unsatisfied, neutral and happy icons
            // visible. Any other distinct count, such as 2 or 4, keeps all five.
            extremelyUnsatisfiedIcon.setVisibility(View.GONE);
            extremelyHappyIcon.setVisibility(View.GONE);
        }

        SurveySmileSurveyPointSettings settings = smilePoint.settings;
        // The side texts are set only when settings exist. Otherwise both labels keep the text
        // they were inflated with.
        if (settings != null) {
            leftTextView.setText(settings.leftText);
            rightTextView.setText(smilePoint.settings.rightText);
        }

        // The labels are fixed English strings paired in left-to-right icon order. They do not
        // depend on the answer map, and the hidden icons still get listeners.
        List<Pair<ImageView, String>> smileyIconsAndText = Arrays.asList(
                Pair.create(extremelyUnsatisfiedIcon, "Extremely unsatisfied"),
                Pair.create(unsatisfiedIcon, "Unsatisfied"),
                Pair.create(neutralIcon, "Neutral"),
                Pair.create(happyIcon, "Happy"),
                Pair.create(extremelyHappyIcon, "Extremely happy")
        );

        for (int i = 0; i < smileyIconsAndText.size(); i++) {
            ImageView smiley = smileyIconsAndText.get(i).first;
            String smileyText = smileyIconsAndText.get(i).second;
            // Each click listener receives this fragment, the smiley's label and the constant 1.
            smiley.setOnClickListener(new ResultClickListener(this, smileyText, 1));
        }
    }
}
