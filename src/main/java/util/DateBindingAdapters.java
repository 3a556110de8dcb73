package util;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;

import java.util.ArrayList;
import java.util.List;

/** Static helpers; getAnswers is the survey kit's: the options a question offers (none when it lists none). */
public final class DateBindingAdapters {
    private DateBindingAdapters() {}

    public static List<QuestionPointAnswer> getAnswers(SurveyQuestionSurveyPoint point) {
        return point.answers == null ? new ArrayList<>() : point.answers;
    }
}
