/*
 * Holds a question point with its answers and a branch for each answer. getDisplayer turns
 * answerType into the resolver's number and rejects any type it does not know.
 */
package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

import java.util.List;

import app.survey.flow.SurveyController;
import app.survey.flow.SurveyPointHandler;
import app.survey.ui.NextSurveyPointResolver;

/**
 * A question: single or multiple choice, smiley scale, date or text, told apart by answerType.
 */
public class SurveyQuestionSurveyPoint extends SurveyPoint {
    public List<QuestionPointAnswer> answers;
    public SurveySmileSurveyPointSettings settings;
    @Json(name = "next_survey_point_id")
    public Long nextSurveyPointId;

    /** The branch that the chosen answer names, or null when it names none. */
    public Long findNextQuestionIdFromAnswer(Long answerId) {
        // answerId is checked for null first because the comparison below unboxes it.
        if (answerId == null || answers == null) return null;
        for (QuestionPointAnswer answer : answers) {
            if (answer.id == answerId) return answer.nextSurveyPointId;
        }
        return null;
    }

    @Override
    public SurveyPointHandler getDisplayer(SurveyController controller) {
        int pointType;
        // A switch on a null String throws NullPointerException, so null is mapped to "" and falls
        // through to the default.
        switch (answerType == null ? "" : answerType) {
            case "multiple":
                pointType = 3;
                break;
            case "date":
                pointType = 4;
                break;
            case "single":
                pointType = 5;
                break;
            case "smiley_scale":
                pointType = 6;
                break;
            case "text":
                pointType = 7;
                break;
            default:
                // For example, answerType "rating" on point 12 fails with "Unknown answer type
                // rating of question 12".
                throw new IllegalArgumentException("Unknown answer type " + answerType + " of question " + id);
        }
        // The five known answer types map to 3 to 7, apart from the 0, 1 and 2 that the other
        // point classes pass.
        return new NextSurveyPointResolver(this, controller, pointType);
    }
}
