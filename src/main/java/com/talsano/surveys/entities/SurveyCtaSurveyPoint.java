/*
 * Holds a call-to-action point as read from JSON and hands the survey controller a resolver for
 * it; which point comes next does not depend on any answer.
 */
package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

import app.survey.flow.SurveyController;
import app.survey.flow.SurveyPointHandler;
import app.survey.ui.NextSurveyPointResolver;

/** A call to action: a text and one button, which may open a link. */
public class SurveyCtaSurveyPoint extends SurveyPoint {
    public String description;
    public String content;
    @Json(name = "cta_params")
    public CtaParams ctaParams;
    @Json(name = "next_survey_point_id")
    public Long nextSurveyPointId;

    /**
     * Returns the one fixed next point, whatever the respondent did, or null when the JSON gave
     * none.
     */
    public Long getNextSurveyPointIdDependentFromAnswerType() {
        return nextSurveyPointId;
    }

    @Override
    public SurveyPointHandler getDisplayer(SurveyController controller) {
        return new NextSurveyPointResolver(this, controller, 0);
    }
}
