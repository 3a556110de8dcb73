/*
 * Shows one survey question's options as a list and reports the picks. onCreateView inflates the
 * layout and keeps the RecyclerView. onActivityCreated then reads the question from the arguments
 * and attaches an OptionsAdapter, so the view must already exist. applyTheme must run before that
 * for its colors to reach the rows. getItems turns the adapter's current selection into
 * SurveyAnswer objects.
 */
package app.survey.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.survey.flow.BaseSurveyFragment;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import util.DateBindingAdapters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SingleChoiceFragment extends BaseSurveyFragment {
    public RecyclerView recyclerView;
    public OptionsAdapter adapter;
    public SurveyQuestionSurveyPoint surveyPoint;
    public ThemeColorScheme colorScheme;

    @Override
    public final List getItems() {
        // One SurveyAnswer per selected option, in selection order, with the option's id and
        // comment; empty when nothing is picked.
        ArrayList answers = new ArrayList();
        Iterator it = adapter.selectedAnswers.iterator();
        while (it.hasNext()) {
            QuestionPointAnswer questionSurveyAnswer = (QuestionPointAnswer) it.next();
            SurveyAnswer surveyAnswer = new SurveyAnswer();
            surveyAnswer.questionAnswerId = questionSurveyAnswer.id;
            surveyAnswer.content = questionSurveyAnswer.comment;
            answers.add(surveyAnswer);
        }
        return answers;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getArguments() != null) {
            this.surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }
        // Without a SURVEY_POINT argument no adapter is set and the list stays empty.
        if (this.surveyPoint != null) {
            List answers = DateBindingAdapters.getAnswers(this.surveyPoint);
            // Only answerType "single" makes the adapter single-choice; any other value, null
            // included, allows several picks.
            this.adapter = new OptionsAdapter(answers, this.colorScheme, "single".equals(this.surveyPoint.answerType));
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_content_singlechoice, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.options);
        this.recyclerView = recyclerView;
        // With no item animator, rows rebound after a toggle change without animation.
        recyclerView.setItemAnimator(null);
        return view;
    }

    @Override
    public final void applyTheme(ThemeColorScheme themeColorScheme) {
        this.colorScheme = themeColorScheme;
    }
}
