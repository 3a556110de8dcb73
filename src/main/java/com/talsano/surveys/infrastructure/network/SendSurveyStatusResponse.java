package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;

/** The server's answer to sent answers: the visitor's uuid. */
public class SendSurveyStatusResponse {
    @Json(name = "visitor")
    public VisitorResponse visitorResponse;

    public static class VisitorResponse {
        public String uuid;
    }
}
