/*
 * Works out which survey point follows an answer. For kind 2 it treats the point as an NPS
 * question, parses the answer text as a score and asks for a branch; for any other kind it treats
 * the point as a plain question keyed by answer id. In both cases a missing branch falls back to
 * the point's nextSurveyPointId.
 */
package app.survey.ui;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;

import app.survey.flow.SurveyController;
import app.survey.flow.SurveyPointHandler;

public final class NextSurveyPointResolver extends SurveyPointHandler {
    public final int kind;

    public NextSurveyPointResolver(Object object, SurveyController surveyController, int surveyPoint) {
        super((SurveyPoint) object, surveyController);
        this.kind = surveyPoint;
    }

    public final Long nextPointId(SurveyAnswer answer) {
        int kind = this.kind;
        SurveyPoint surveyPoint = this.surveyPoint;
        switch (kind) {
            case 2:
                Long nextPointId = null;
                // A non-numeric answer such as "abc" makes parseInt throw; the exception is
                // swallowed and the default next point is used.
                try {
                    nextPointId = ((SurveyNpsSurveyPoint) surveyPoint).findNextQuestionIdFromAnswer(Integer.parseInt(answer.content));
                } catch (Exception e) {
                }

                if (nextPointId == null) {
                    nextPointId = ((SurveyNpsSurveyPoint) surveyPoint).nextSurveyPointId;
                }

                return nextPointId;
            default:
                Long nextPointId2 = ((SurveyQuestionSurveyPoint) surveyPoint).findNextQuestionIdFromAnswer(answer.questionAnswerId);
                if (nextPointId2 == null) {
                    nextPointId2 = ((SurveyQuestionSurveyPoint) surveyPoint).nextSurveyPointId;
                }

                return nextPointId2;
        }
    }
}
