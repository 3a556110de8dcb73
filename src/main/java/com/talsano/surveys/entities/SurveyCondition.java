package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

import java.util.List;

/** One condition of a survey: its type (locale, screen, event, known_user, user_attributes, platform), values and delay in seconds. */
public class SurveyCondition {
    @Json(name = "type")
    public String conditionType;
    public String name;
    public List<Object> values;
    public int delay;
}
