/*
 * Holds a contact form point, with its fields in the order the JSON lists them and one fixed next
 * point, and gives the controller a resolver for it.
 */
package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

import java.util.List;

import app.survey.flow.SurveyController;
import app.survey.flow.SurveyPointHandler;
import app.survey.ui.NextSurveyPointResolver;

/** A contact form: its fields in order. */
public class SurveyFormSurveyPoint extends SurveyPoint {
    public List<SurveyFormField> answers;
    @Json(name = "next_survey_point_id")
    public Long nextSurveyPointId;

    @Override
    public SurveyPointHandler getDisplayer(SurveyController controller) {
        return new NextSurveyPointResolver(this, controller, 1);
    }
}
