package com.talsano.surveys.infrastructure.network;

import com.squareup.moshi.Json;

import java.util.Map;

/** Who answers: the app's user id, the kit's visitor uuid and the user attributes not yet sent. */
public class VisitorDataRequest {
    @Json(name = "user_id")
    public String visitorId;
    @Json(name = "uuid")
    public String visitorUuid;
    @Json(name = "custom_attributes")
    public Map<String, String> userAttributes;
}
