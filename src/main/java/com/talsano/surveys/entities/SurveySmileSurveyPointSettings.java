package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

/** The texts at either end of a smiley scale. */
public class SurveySmileSurveyPointSettings {
    @Json(name = "left_text")
    public String leftText;
    @Json(name = "right_text")
    public String rightText;
}
