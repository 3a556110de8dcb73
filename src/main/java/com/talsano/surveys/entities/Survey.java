package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A survey of the workspace: its points in order, the conditions that make it due and how it is
 * shown. answeredCount is counted on the device and never read from the server.
 */
public class Survey {
    public String id;
    public String name;
    public List<SurveyPoint> points;
    public ThemeColorScheme theme;
    public SurveySettings settings;
    public List<SurveyCondition> conditions;
    @Json(name = "submit_text")
    public String submitText;
    @Json(name = "display_percentage")
    public Double percentage;
    @Json(name = "display_not_engaged")
    public Boolean displayNotEngaged;
    @Json(name = "full_screen")
    public boolean fullScreen;
    public transient int answeredCount;

    public String getId() {
        return id;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public String toString() {
        return "Survey(" + id + ", " + name + ")";
    }
}
