package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

/** One answer to a survey point, as it is sent. */
public class SurveyAnswer {
    @Json(name = "answer_id")
    public Long questionAnswerId;
    public String content;
    @Json(name = "answer_type")
    public String answerType;
    @Json(name = "cta_success")
    public Boolean ctaSuccess;
    @Json(name = "completion_rate")
    public Double completionRate;
    public Boolean finished;
}
