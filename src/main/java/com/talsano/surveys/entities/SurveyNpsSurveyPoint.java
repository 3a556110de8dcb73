/*
 * Holds a 0 to 10 score point, its two end labels and a branch for each score, and finds which
 * point follows a given score.
 */
package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

import java.util.List;

import app.survey.flow.SurveyController;
import app.survey.flow.SurveyPointHandler;
import app.survey.ui.NextSurveyPointResolver;

/** A 0 to 10 score; each answer's possibleAnswer is the score that branches to its next point. */
public class SurveyNpsSurveyPoint extends SurveyPoint {
    public List<QuestionPointAnswer> answers;
    @Json(name = "left_text")
    public String leftText;
    @Json(name = "right_text")
    public String rightText;
    @Json(name = "next_survey_point_id")
    public Long nextSurveyPointId;

    /**
     * Compares the score's decimal text with each answer's possibleAnswer, and the first match
     * wins: score 7 matches "7" but not "07". The result is null when there are no answers or no
     * match.
     */
    public Long findNextQuestionIdFromAnswer(int score) {
        if (answers == null) return null;
        for (QuestionPointAnswer answer : answers) {
            if (String.valueOf(score).equals(answer.possibleAnswer)) return answer.nextSurveyPointId;
        }
        return null;
    }

    @Override
    public SurveyPointHandler getDisplayer(SurveyController controller) {
        return new NextSurveyPointResolver(this, controller, 2);
    }
}
