/*
 * Queues the answers to one survey point. A request's identity is only its survey and point pair,
 * so a set holds at most one request per point.
 */
package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.SurveyAnswer;

import java.util.List;
import java.util.Objects;

/** The answers to one survey point, queued until they are sent. */
public class AnsweredSurveyStatusRequest {
    @Json(name = "visitor")
    public VisitorDataRequest visitorRequest;
    @Json(name = "survey_point_id")
    public Long surveyPointId;
    @Json(name = "survey_id")
    public String surveyId;
    public List<SurveyAnswer> responses;

    public void setResponses(List<SurveyAnswer> responses) {
        this.responses = responses;
    }

    /**
     * visitorRequest and responses play no part here. Two requests for survey "s1", point 5 are
     * equal even when their answers differ, and adding the second to a HashSet keeps the first.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnsweredSurveyStatusRequest)) return false;
        AnsweredSurveyStatusRequest other = (AnsweredSurveyStatusRequest) o;
        return Objects.equals(surveyId, other.surveyId) && Objects.equals(surveyPointId, other.surveyPointId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(surveyId, surveyPointId);
    }
}
