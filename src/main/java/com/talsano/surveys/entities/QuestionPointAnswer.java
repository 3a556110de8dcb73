package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

/** One answer that a question point offers; comment is what the respondent typed for it. */
public class QuestionPointAnswer {
    public long id;
    @Json(name = "possible_answer")
    public String possibleAnswer;
    @Json(name = "adding_comment_available")
    public boolean addingCommentAvailable;
    @Json(name = "next_survey_point_id")
    public Long nextSurveyPointId;
    public transient String comment;
}
